package model;

/**
 * One wallpaper of a grid, the preview or the favourites. The image URL is its identity: favourites
 * are matched on it. wid is the grid position, or -1/-2 for the ad and dark rows.
 */
public class Wallpaper {
    /**
     * Grid position, or -1 or -2 for the ad and dark rows; it does not identify the wallpaper.
     */
    private final int wid;
    private final String thumbUrl;
    private final String wallpaperUrl;
    /**
     * Has no getter; it is kept only as part of the stored object.
     */
    private final String originalUrl;
    private final String fileName;
    /**
     * Not set by the constructor, so it starts false until a caller sets it from the stored
     * favourites.
     */
    private boolean favourite;

    public Wallpaper(int wid, String thumbUrl, String wallpaperUrl, String originalUrl, String fileName) {
        this.wid = wid;
        this.thumbUrl = thumbUrl;
        this.wallpaperUrl = wallpaperUrl;
        this.originalUrl = originalUrl;
        this.fileName = fileName;
    }

    public int getWid() {
        return wid;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getWallpaperUrl() {
        return wallpaperUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
