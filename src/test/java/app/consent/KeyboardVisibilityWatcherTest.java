/*
 * Drives KeyboardVisibilityWatcher through a real activity under Robolectric. It attaches a
 * listener, fakes layout passes by resizing the root view and dispatching global layout, and
 * inspects the static watchers map, keyed by listener. The first layout is reported, later
 * identical layouts are not, and a changed height is reported again. Re-attaching the same
 * listener puts a fresh watcher in its place, which reports its first layout again, and destroying
 * the activity removes the entry.
 */
package app.consent;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KeyboardVisibilityWatcherTest {

    @Test
    public void reportsTheFirstLayoutThenOnlyChangesAndReattachingReplacesTheWatcherUntilDestroy() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity a = c.get();
        a.setContentView(new FrameLayout(a));
        List<Boolean> seen = new ArrayList<Boolean>();
        KeyboardVisibilityListener listener = seen::add;
        KeyboardVisibilityWatcher.attach(a, listener);
        View content = KeyboardVisibilityWatcher.watchers.get(listener).rootView;
        View root = content.getRootView();
        int width = root.getWidth(), height = root.getHeight();

        // Two passes at the original size add only one entry, false, so an unchanged state is not
        // repeated.
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        // Making the root 600 pixels taller flips the reported state to true, and the second
        // dispatch at that size adds nothing.
        root.layout(0, 0, width, height + 600);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(List.of(false, true), seen);

        // The new watcher for the same listener reports its first layout even though the state has
        // not changed, giving a third entry.
        KeyboardVisibilityWatcher.attach(a, listener);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(List.of(false, true, true), seen);

        // Destroying the activity must drop the listener's entry, so no watcher stays in the
        // static map after its activity.
        c.destroy();
        assertFalse(KeyboardVisibilityWatcher.watchers.containsKey(listener));
    }
}
