/*
 * Checks that the launcher path ends on the shopping lists, and that before its timeout the splash
 * moves on only when the start tap arrives.
 */
package com.ralsatec.shoppinglist7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherOpensTheShoppingListsAfterTheSplash() throws Exception {
        // Start.launch follows every started activity from the launcher intent, so the last class
        // reached must be the list screen.
        assertEquals(ShoppingListActivity.class, Start.launch().getClass());
    }

    @Test
    public void splashWaitsForTheGivenTimeoutOrTheStartTap() {
        Intent intent = new Intent().putExtra("EXTRA_SET_TIME_OUT", 2000L);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // 1500 ms stays under the 2000 ms timeout given in the extra, so nothing has been started
        // yet.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.onClickStart(null);
        assertEquals(ShoppingListActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
