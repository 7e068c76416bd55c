package com.seldeza.goodmorninggoodnight;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the wallpaper at WallpaperApp's selected index, from the set that the "ACTIVITY" extra
 * names: "NIGHT" for gWallpapers, else wallpapers.
 */
public class Display_image_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_image);

        WallpaperResources imageData = new WallpaperResources();
        // Any other or missing extra, null included, selects the morning set; calling equals on
        // the literal cannot throw on null.
        Integer[] images = "NIGHT".equals(getIntent().getStringExtra("ACTIVITY"))
                ? imageData.gWallpapers : imageData.wallpapers;
        ImageView imageView = findViewById(R.id.display_image);
        // The index must lie within the chosen array; with three wallpapers, 3 or more throws
        // ArrayIndexOutOfBoundsException.
        imageView.setImageResource(images[WallpaperApp.getSelectedIndex()]);
    }
}
