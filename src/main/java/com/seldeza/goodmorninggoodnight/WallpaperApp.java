package com.seldeza.goodmorninggoodnight;

import android.app.Application;

/**
 * The app's Application; holds the index of the last tapped wallpaper for Display_image_Activity.
 */
public class WallpaperApp extends Application {

    /**
     * Static and never persisted: it starts at 0 and resets whenever the process restarts.
     */
    private static int selectedIndex;

    public static void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }
}
