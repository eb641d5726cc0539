/*
 * Caches the views of one shopping-list row for ShoppingListAdapter, all looked up once from the
 * item view: icon, name, count, progress, reminder text and layout, and pin icon.
 */
package app.groceries;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsatec.shoppinglist7.R;

/**
 * THe viewHolder for shoppingListAdapter
 */
public final class ShoppingListViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final ImageView pinIcon;
    public final TextView reminderText;
    public final TextView nameText;
    public final TextView numberText;
    /**
     * Not final and not set by the constructor, so it can be replaced on each bind.
     */
    public ShoppingListClickListener clickListener;
    public final ShoppingListAdapter adapter;
    public final LinearLayout itemLayout;
    public final LinearLayout reminderLayout;

    public ShoppingListViewHolder(ShoppingListAdapter adapter, View item) {
        super(item);
        this.adapter = adapter;
        this.itemLayout = item.findViewById(R.id.ll_raw_spl_item);
        this.reminderLayout = item.findViewById(R.id.ll_raw_spl_reminder);
        this.iconView = (ImageView) item.findViewById(R.id.iv_raw_spl_icon);
        // The name and the count are cast to TextView and the progress view to ProgressBar,
        // whatever their id prefixes say.
        this.nameText = (TextView) item.findViewById(R.id.pb_raw_spl_name);
        this.numberText = (TextView) item.findViewById(R.id.iv_raw_spl_number);
        this.reminderText = (TextView) item.findViewById(R.id.tv_raw_spl_reminder);
        this.progressBar = (ProgressBar) item.findViewById(R.id.pb_raw_spl_number);
        this.pinIcon = (ImageView) item.findViewById(R.id.iv_raw_spl_pin);
    }

}
