package com.seldeza.goodmorninggoodnight;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Launcher: its layout holds the morning and the night fragment.
 */
public class MainActivity extends FragmentActivity {

    /**
     * FragmentActivity rather than Activity, so the layout's androidx fragments can be hosted.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
