/*
 * Swipe handler for the groceries list that allows only left swipes and no drag moves. While a row
 * is being swiped, onChildDraw scales the finger offset down so the row moves at most one button
 * width. It paints a red rectangle with a centred delete icon in the uncovered strip and registers
 * that strip in adapter.targets as a TapTarget for the row's adapter position. When a row settles,
 * clearView empties the whole target list. onSwiped does nothing, so the swipe itself leaves the
 * adapter and its data unchanged.
 */
package app.recycler;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ConsentFormController;
import app.picker.TapTarget;
import app.shoppinglist.listeners.GroceriesAdapter;

import com.ralsatec.shoppinglist7.R;

/**
 * Swipe-to-delete for the groceries list: a row swiped left slides aside by one button width and
 * shows a delete button in the space it leaves; the button is registered as a TapTarget of the
 * adapter, so a tap on it reaches ItemTapListener, which deletes that grocery.
 */
public final class SwipeHelper extends ItemTouchHelper.SimpleCallback {
    public final GroceriesAdapter adapter;
    public final int buttonWidth;
    public final Paint paint = new Paint();
    public final Drawable icon;

    public SwipeHelper(GroceriesAdapter adapter) {
        // No drag directions and LEFT as the only swipe direction, so right swipes never start.
        super(0, ItemTouchHelper.LEFT);
        this.adapter = adapter;
        // 96 dp converted to pixels; on a screen with density 3.0 that is 288 px.
        this.buttonWidth = (int) (96 * adapter.context.getResources().getDisplayMetrics().density);
        this.paint.setColor(Color.RED);
        this.icon = adapter.context.getDrawable(R.drawable.ic_delete_x24);
        // The callback attaches itself, so constructing it is all a caller needs to do to enable
        // swiping.
        new ItemTouchHelper(this).attachToRecyclerView(adapter.recyclerView);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The row stays aside with its button until the button is tapped or the list is reloaded.
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        float translationX = dX;
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            int position = viewHolder.getAdapterPosition();
            float itemRight = viewHolder.itemView.getRight();
            // A full swipe moves the row by one button width.
            translationX = dX * buttonWidth / viewHolder.itemView.getWidth();
            // The strip runs from the row's moved right edge to its original right edge, which is
            // exactly the space the row uncovered.
            RectF bounds = new RectF(itemRight + translationX, viewHolder.itemView.getTop(), itemRight,
                    viewHolder.itemView.getBottom());
            c.drawRect(bounds, paint);
            // The icon is a square half the strip's smaller side, centred in the strip; a 288 by
            // 150 strip gives size 75, and since size / 2 rounds down to 37, the icon is drawn 74
            // px square.
            int size = (int) Math.min(bounds.width(), bounds.height()) / 2;
            icon.setBounds((int) bounds.centerX() - size / 2, (int) bounds.centerY() - size / 2,
                    (int) bounds.centerX() + size / 2, (int) bounds.centerY() + size / 2);
            icon.draw(c);
            // Kind 24 is handled by no case of ConsentFormController: here it only carries the
            // adapter as the button's target.
            TapTarget target = new TapTarget("delete", 0, new ConsentFormController(adapter, 24));
            target.bounds = bounds;
            target.position = position;
            // Any target already registered for this position is removed first, so redrawing every
            // frame keeps one target per row, holding the latest bounds.
            for (java.util.Iterator<TapTarget> iterator = adapter.targets.iterator(); iterator.hasNext(); ) {
                if (iterator.next().position == position) {
                    iterator.remove();
                }
            }
            // A holder with NO_POSITION still draws its strip but gets no target.
            if (position != RecyclerView.NO_POSITION) {
                adapter.targets.add(target);
            }
        }
        // The scaled offset, not dX, goes to the superclass, and that is what moves the row on
        // screen.
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // A row back in place has no button; the rows still aside register theirs on the next draw.
        adapter.targets.clear();
    }
}
