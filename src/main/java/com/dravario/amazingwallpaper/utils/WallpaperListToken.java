/*
 * Carries the generic type ArrayList<ApiResponseModel> at runtime, so the Gson call in AppUtils
 * can build that list.
 */
package com.dravario.amazingwallpaper.utils;

import com.google.gson.reflect.TypeToken;
import com.dravario.amazingwallpaper.model.ApiResponseModel;

import java.util.ArrayList;

class WallpaperListToken extends TypeToken<ArrayList<ApiResponseModel>> {
}
