/*
 * Holds the add-new icon of a shopping-list row for a RecyclerView, along with the
 * ShoppingListAdapter passed in when the holder is built.
 */
package app.groceries;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsatec.shoppinglist7.R;

public final class AddItemViewHolder extends RecyclerView.ViewHolder {
    public final ShoppingListAdapter adapter;
    public ImageView addIcon = null;

    public AddItemViewHolder(ShoppingListAdapter adapter, View item) {
        super(item);
        this.adapter = adapter;
        // The view is looked up once, when the holder is created.
        this.addIcon = (ImageView) item.findViewById(R.id.iv_raw_spl_add_new_icon);
    }
}
