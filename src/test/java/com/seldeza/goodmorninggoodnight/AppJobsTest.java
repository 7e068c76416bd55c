/*
 * Robolectric tests that start the app from its manifest launcher, then check both wallpaper
 * grids, what a tap opens, and what the image screen shows. The @Before method gives each test a
 * newly created launcher activity, and the helpers read its views and record the activities it
 * starts. Ad timing comes from running the main looper: the requested ad loads only after its
 * delayed task runs, and the image screen opens only after the ad's close callback runs on a later
 * turn. The tapped index is checked through WallpaperApp's static field, which the grid and
 * Display_image_Activity share.
 */
package com.seldeza.goodmorninggoodnight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * Built the same way the app builds it, so its arrays hold the same drawable ids the grids and
     * the image screen use.
     */
    private final WallpaperResources data = new WallpaperResources();
    private Activity main;

    /** Starts the app as a launcher does: the manifest's MAIN/LAUNCHER activity. */
    @Before
    public void startFromLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the MAIN/LAUNCHER entry, so the tests start whichever
        // activity the manifest names, not a hard-coded class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() carries the activity through create, start and resume, so the fragments' grids
        // are laid out before any test reads their children.
        main = Robolectric.buildActivity(launcher, launch).setup().get();
    }

    @Test
    public void startShowsBothGridsInTwoColumns() {
        // Confirms that the manifest installs WallpaperApp, since the tapped index is kept there.
        assertTrue(main.getApplication() instanceof WallpaperApp);
        assertGrid(R.id.goodmorning_grid_recycler_view, R.id.grid_card_image, data.wallpapers);
        assertGrid(R.id.goodnight_grid_recycler_view, R.id.grid_card_image_night, data.gWallpapers);
    }

    @Test
    public void morningTapWithoutAdOpensImageScreen() {
        tap(R.id.goodmorning_grid_recycler_view, 2);
        assertImageScreenOpened("MORNING", 2);
    }

    @Test
    public void nightTapWithoutAdOpensImageScreen() {
        tap(R.id.goodnight_grid_recycler_view, 1);
        assertImageScreenOpened("NIGHT", 1);
    }

    @Test
    public void tapWithLoadedAdShowsAdThenImageScreenAndRequestsNewAd() {
        tapThroughAd(R.id.goodmorning_grid_recycler_view, "MORNING", 1);
        tapThroughAd(R.id.goodmorning_grid_recycler_view, "MORNING", 0); // the ad requested on close
        tapThroughAd(R.id.goodnight_grid_recycler_view, "NIGHT", 2);
    }

    @Test
    public void imageScreenShowsTappedWallpaperFromNamedSet() {
        assertImageScreenShows(R.id.goodnight_grid_recycler_view, data.gWallpapers[2]);
        assertImageScreenShows(R.id.goodmorning_grid_recycler_view, data.wallpapers[2]);
    }

    private void assertGrid(int gridId, int imageId, Integer[] wallpapers) {
        RecyclerView grid = main.findViewById(gridId);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // One child per wallpaper, so with three wallpapers every item must be laid out at the
        // same time.
        assertEquals(wallpapers.length, grid.getChildCount());
        for (int i = 0; i < wallpapers.length; i++) {
            ImageView image = grid.getChildAt(i).findViewById(imageId);
            // getCreatedFromResId gives the resource id the drawable was loaded from, and the cast
            // unboxes the Integer for the int comparison.
            assertEquals((int) wallpapers[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    private void tap(int gridId, int position) {
        RecyclerView grid = main.findViewById(gridId);
        // A child index stands for an adapter position only because every item is laid out from
        // the first one.
        grid.getChildAt(position).performClick();
    }

    private void tapThroughAd(int gridId, String set, int position) {
        // Runs the delayed tasks as well, which includes the ad's 1000 ms load.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks(); // the requested ad loads
        tap(gridId, position);
        // Null means nothing was started yet, because the ad is showing and has not closed.
        assertNull("the ad shows first", shadowOf(main).getNextStartedActivityForResult());
        shadowOf(Looper.getMainLooper()).runToEndOfTasks(); // the ad closes
        assertImageScreenOpened(set, position);
    }

    private void assertImageScreenOpened(String set, int index) {
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Display_image_Activity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(set, started.intent.getStringExtra("ACTIVITY"));
        // FragmentActivity keeps the fragment's request code in the low 16 bits.
        assertEquals(1, started.requestCode & 0xffff);
        assertEquals(index, WallpaperApp.getSelectedIndex());
    }

    private void assertImageScreenShows(int gridId, int drawableId) {
        tap(gridId, 2);
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        // Launches the image screen with the recorded intent, so its "ACTIVITY" extra picks the
        // wallpaper set as it does in the app.
        Activity screen = Robolectric.buildActivity(Display_image_Activity.class, opened).setup().get();
        ImageView image = screen.findViewById(R.id.display_image);
        assertEquals(drawableId, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
