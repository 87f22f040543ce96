package android.app.wallpaper;

/**
 * An API 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in a signature; the
 * SDK 35 jar lacks it, and the shadow fails to load without it. Only its name is needed.
 */
public final class WallpaperDescription {
}
