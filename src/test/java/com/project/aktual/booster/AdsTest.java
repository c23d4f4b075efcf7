/*
 * Checks the ad wiring with no network. A settings screen ends its content frame with an AdView
 * banner. The main screen's add button goes straight to the add screen when no ad has loaded.
 * Destroying a screen leaves no ad recheck queued on the main looper.
 */
package com.project.aktual.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The ads glue: a banner on every screen and the gate in front of actions. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        Fixtures.offline();
    }

    @Test
    public void everyScreenGetsABannerAndTheGateGoesOnAtOnceWithNoAdLoaded() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ViewGroup content = settings.findViewById(android.R.id.content);
        // The banner is added as the last child of the activity's content frame.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof AdView);

        MainActivity main = MainScreenTest.start();
        main.findViewById(R.id.imgBtnAdd).performClick();
        assertEquals(200, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aDestroyedScreenStopsRecheckingItsAds() {
        Robolectric.buildActivity(SettingsActivity.class).setup().pause().stop().destroy();
        Fixtures.idle();
        // A zero next-task time means nothing is pending on the main looper, so no delayed recheck
        // outlives destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
