/*
 * Robolectric tests of the launcher splash screen. It must be the activity the manifest resolves
 * for the launcher intent. After its timer, the splash screen must start MainActivity, which then
 * shows all 118 cards, and finish. Backing out and destroying it before the timer fires must start
 * nothing.
 */
package com.melrobex.tamode.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void launcherStartsMainActivityWithAllCardsAfterItsTimer() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.melrobex.tamode.pro");
        // Asks the package manager which activity answers the launcher intent in this package; the
        // first match must be the splash screen.
        String nombre = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        assertEquals(SplashScreenActivity.class.getName(), nombre);

        ActivityController<SplashScreenActivity> splash =
                Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // The timer's thread starts MainActivity, then finishes the splash screen.
        Intent next = null;
        // Polls every 100 ms, up to 100 times or about ten seconds, and stops once an intent has
        // been read and the activity reports finishing.
        for (int i = 0; i < 100 && (next == null || !splash.get().isFinishing()); i++) {
            Thread.sleep(100);
            if (next == null) next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull("the timer started nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // MainActivity is built from the very intent the splash screen started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.recycler_view);
        assertEquals(118, grid.getAdapter().getItemCount());
    }

    @Test
    public void leavingBeforeTheTimerStartsNothing() throws Exception {
        ActivityController<SplashScreenActivity> splash =
                Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Back, then a full teardown, take place before the timer has had time to fire.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Waits 3.5 s on the test thread, then checks that no start was recorded.
        Thread.sleep(3500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
