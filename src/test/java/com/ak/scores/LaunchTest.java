/*
 * Checks that the package's launch intent resolves to MainActivity and that each pairing of a game
 * button and a mode button there starts the matching score screen. Each pass builds a fresh
 * MainActivity from that launch intent, fills the four names, checks two radio buttons and presses
 * start. It then reads the started intent from the Robolectric shadow and opens it through
 * Screens.open, checking the ad strip before and after.
 */
package com.ak.scores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ak.scores.ads.BannerAd;

/** Starts the app from its launcher activity and opens each score screen from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensEveryScoreScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ak.scores");
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        assertEquals(MainActivity.class, launcher);

        // Row i pairs a game button with a mode button and must lead to screens[i], so both arrays
        // keep the same order and length; for example, row 1 (radioButton1d with radioButton6)
        // must open Trix.
        int[][] choices = {
                {R.id.radioButton1, R.id.radioButton5}, {R.id.radioButton1d, R.id.radioButton6},
                {R.id.radioButton2, R.id.radioButton5}, {R.id.radioButton2d, R.id.radioButton6},
                {R.id.radioButton3, R.id.radioButton5}};
        Class<?>[] screens = {Trix_sharaka.class, Trix.class, Trix_complex_sharaka.class,
                Trix_complex.class, Tarneeb_61.class};
        for (int i = 0; i < choices.length; i++) {
            // A new activity each pass keeps the radio choices of one row from leaking into the
            // next.
            Activity start = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            Screens.fillNames(start);
            ((RadioButton) start.findViewById(choices[i][0])).setChecked(true);
            ((RadioButton) start.findViewById(choices[i][1])).setChecked(true);
            assertBanner(start);
            start.findViewById(R.id.button1).performClick();
            Intent next = shadowOf(start).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            Activity screen = Screens.open(next);
            assertBanner(screen);
        }
    }

    /**
     * Passes only when the strip holds exactly one child and that child is a BannerAd, so a banner
     * added twice fails here.
     */
    static void assertBanner(Activity activity) {
        LinearLayout layAd = activity.findViewById(R.id.layad);
        assertEquals(1, layAd.getChildCount());
        assertTrue(layAd.getChildAt(0) instanceof BannerAd);
    }
}
