/*
 * Attaches a gesture detector to a RecyclerView and keeps a shared list of tap targets, which an
 * ItemTapListener built with this helper can consult. Every touch event that reaches the list goes
 * to the detector first. The touch listener always returns false, so the list keeps handling its
 * own scrolling and item gestures.
 */
package app.picker;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The tap-target registry of a RecyclerView: the swipe helper registers the buttons it draws in
 * targets, and every touch on the list goes through a GestureDetector whose ItemTapListener
 * hands a tap on a button to that button.
 */
public class RecyclerViewHelper {
    public final Context context;
    public final RecyclerView recyclerView;
    /**
     * A plain ArrayList with no locking, shared with whatever code registers targets.
     */
    public final List<TapTarget> targets = new ArrayList<>();
    public final GestureDetector gestureDetector;

    public RecyclerViewHelper(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.gestureDetector = new GestureDetector(context, new ItemTapListener(this));
        // The listener only watches: it never intercepts, so scrolling and swiping go on as usual.
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gestureDetector.onTouchEvent(e);
                return false;
            }
        });
    }
}
