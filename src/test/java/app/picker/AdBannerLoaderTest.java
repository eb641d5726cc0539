/*
 * Opens GroceriesActivity for a list inserted into the Room database and checks that
 * AdBannerLoader places exactly one AdView in the ll_adview row, using the SS_SPL7_groceries_list
 * string as its ad unit id, even after a pause and resume. It then finds the
 * KeyboardVisibilityWatcher whose listener is this activity's ConsentFormController, and resizes
 * the root to show that the ad row hides while the keyboard state is on and returns afterwards. A
 * second test checks that a layout without the row yields null.
 */
package app.picker;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.EntityInsertionAdapter;

import ads.AdView;
import app.consent.KeyboardVisibilityWatcher;
import app.food.ShoppingItem;
import app.handlers.ConsentFormController;
import com.ralsatec.shoppinglist7.GroceriesActivity;
import com.ralsatec.shoppinglist7.R;
import com.ralsatec.shoppinglist7.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdBannerLoaderTest {

    @Test
    public void bannerAddedOnceOnResumeAndAdRowGivesWayToTheKeyboard() {
        ShoppingItem list = new ShoppingItem("Market", 4, 6, false, 0, 1);
        // The generated id is stored back on the item so the intent below names a real row.
        list.id = (int) ((EntityInsertionAdapter) AppDatabase.getInstance(RuntimeEnvironment.getApplication())
                .shoppingItemDao().insertAdapter).insertAndReturnId(list);
        Intent intent = new Intent().putExtra("SHOPPING_LIST_ID", list.id);
        ActivityController<GroceriesActivity> c = Robolectric.buildActivity(GroceriesActivity.class, intent).setup();
        GroceriesActivity a = c.get();
        LinearLayout row = a.findViewById(R.id.ll_adview);
        // Pausing and resuming runs the resume path again; one child afterwards shows the banner
        // is not added a second time.
        c.pause().resume();
        assertEquals(1, row.getChildCount());
        AdView banner = (AdView) row.getChildAt(0);
        assertSame(banner, a.adView);
        assertEquals(a.getString(R.string.SS_SPL7_groceries_list), banner.getAdUnitId());

        KeyboardVisibilityWatcher watcher = null;
        // The static map can hold watchers from other activities, so the one whose
        // ConsentFormController targets this activity is picked.
        for (KeyboardVisibilityWatcher w : KeyboardVisibilityWatcher.watchers.values()) {
            if (w.listener instanceof ConsentFormController && ((ConsentFormController) w.listener).target == a) watcher = w;
        }
        View root = watcher.rootView.getRootView();
        int width = root.getWidth(), height = root.getHeight();
        // A root 600 pixels taller than the content is read as the keyboard showing, and the ad
        // row goes GONE. Restoring the height makes it VISIBLE again.
        root.layout(0, 0, width, height + 600);
        watcher.rootView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, row.getVisibility());
        root.layout(0, 0, width, height);
        watcher.rootView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, row.getVisibility());
    }

    @Test
    public void noBannerWhereTheLayoutHasNoAdRow() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The consent flag in these preferences is set false before loading. The bare activity's
        // layout has no ad row, and loadAdBanner returns null.
        a.getSharedPreferences("com.acme.preference_file_keyQR Scanner", 0).edit()
                .putBoolean("QR Scanner_IS_NEED_CONSENT", false).commit();
        assertNull(AdBannerLoader.loadAdBanner(a, "SPL7_groceries_list"));
    }
}
