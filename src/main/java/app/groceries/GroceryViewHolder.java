/*
 * Caches the child views of one grocery row, looked up once in the constructor. It also holds
 * per-bind state that GroceryAdapter sets and the check listener reads: the row's ColorScheme and
 * the name's paint flags without strike-through.
 */
package app.groceries;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.color.ColorScheme;

import com.ralsatec.shoppinglist7.R;
import com.ralsatec.base.ui.MyImageView;

public final class GroceryViewHolder extends RecyclerView.ViewHolder {
    public final GroceryAdapter adapter;
    public CheckBox selectBox = null;
    public ImageView icon = null;
    public TextView nameText = null;
    public TextView numberText = null;
    public MyImageView plusButton = null;
    public MyImageView minusButton = null;
    /**
     * Replaced on every bind, and null until the first bind.
     */
    public ColorScheme colorSet = null;
    /**
     * The name's paint flags with strike-through cleared, restored when the box is unchecked.
     */
    public int savedPaintFlags = 0;

    public GroceryViewHolder(GroceryAdapter adapter, View item) {
        super(item);
        this.adapter = adapter;
        LinearLayout linearLayout = (LinearLayout) item.findViewById(R.id.ll_raw_groceries_item);
        this.selectBox = (CheckBox) item.findViewById(R.id.cb_raw_data_item_select);
        this.icon = (ImageView) item.findViewById(R.id.iv_raw_groceries_icon);
        this.nameText = (TextView) item.findViewById(R.id.tv_raw_groceries_item_name);
        this.numberText = (TextView) item.findViewById(R.id.tv_raw_groceries_item_number);
        this.plusButton = (MyImageView) item.findViewById(R.id.iv_raw_groceries_plus);
        this.minusButton = (MyImageView) item.findViewById(R.id.iv_raw_groceries_minus);
    }
}
