package com.seldeza.goodmorninggoodnight;

/**
 * Drawable ids of the wallpapers: wallpapers for the morning grid, gWallpapers for the night grid.
 */
public class WallpaperResources {

    /**
     * Array position is the grid position and the selected index.
     */
    public Integer[] wallpapers = {
            R.drawable.morning_1, R.drawable.morning_2, R.drawable.morning_3
    };

    public Integer[] gWallpapers = {
            R.drawable.night_1, R.drawable.night_2, R.drawable.night_3
    };
}
