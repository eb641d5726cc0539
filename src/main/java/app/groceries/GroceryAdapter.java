/*
 * Binds each grocery entry to a GroceryViewHolder row inflated from raw_groceries_item. Each bind
 * resets the plus and minus steppers' on/off images and takes the row colours from the current
 * shopping list's colorId on the host GroceriesActivity. It then picks the catalog icon and styles
 * the row as marked (struck through, divider colour, checked) or unmarked. New
 * GroceryCheckListener and GroceryStepperListener instances are attached on every bind and tied to
 * that entry, so a recycled holder acts on its new item. The host must be a GroceriesActivity,
 * since the bind casts it and the listeners do too.
 */
package app.groceries;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DateTimeCallback;
import app.color.ColorScheme;
import app.food.FoodCatalog;
import app.food.GroceriesItem;
import icons.DefaultIcons;
import listeners.ActionClickListener;

import com.ralsatec.shoppinglist7.GroceriesActivity;
import com.ralsatec.shoppinglist7.R;
import com.ralsatec.base.ui.MyImageView;

import java.util.List;

public final class GroceryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Untyped list: each element is cast to GroceriesItem in onBindViewHolder, and its size is the
     * item count.
     */
    public final List items;
    /**
     * Cast to GroceriesActivity to reach the current shopping list and the DAOs, both here and in
     * the row listeners.
     */
    public final DateTimeCallback host;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroceriesItem entry = (GroceriesItem) this.items.get(position);
        GroceryViewHolder groceryViewHolder = (GroceryViewHolder) holder;
        // A null entry is skipped, so the holder keeps the views and listeners from its earlier
        // bind.
        if (entry != null) {
            Integer plusOn = Integer.valueOf(R.drawable.ic_sys_plus_x24);
            Integer plusOff = Integer.valueOf(R.drawable.ic_sys_plus_x24_off);
            MyImageView plusButton = groceryViewHolder.plusButton;
            // The on/off pair is stored before resetImage. The marked branch below calls
            // resetImage again, while the unmarked branch shows onResId directly.
            plusButton.onResId = plusOn;
            plusButton.offResId = plusOff;
            plusButton.resetImage();
            Integer minusOn = Integer.valueOf(R.drawable.ic_sys_minus_x24);
            Integer minusOff = Integer.valueOf(R.drawable.ic_sys_minus_x24_off);
            MyImageView minusButton = groceryViewHolder.minusButton;
            minusButton.onResId = minusOn;
            minusButton.offResId = minusOff;
            minusButton.resetImage();
            GroceryAdapter groceryAdapter = groceryViewHolder.adapter;
            int colorIndex = ((GroceriesActivity) groceryAdapter.host).currentShoppingList.colorId;
            // Built anew on every bind from the current list's colorId, so rows follow that list's
            // colours. The check listener reads colorSet later.
            groceryViewHolder.colorSet = new ColorScheme(colorIndex);
            FoodCatalog foodCatalog = FoodCatalog.INSTANCE;
            int iconId = entry.iconid;
            Integer iconRes;
            // Icon ids outside 0..foodIcons.size()-1 use DefaultIcons.fallback. For example, with
            // 50 catalog icons both iconid 50 and iconid -1 get the fallback.
            if (iconId >= 0) {
                List<Integer> list = FoodCatalog.foodIcons;
                if (iconId < list.size()) {
                    iconRes = list.get(iconId);
                } else {
                    iconRes = DefaultIcons.fallback;
                }
            } else {
                iconRes = DefaultIcons.fallback;
            }
            Drawable drawable = groceryAdapter.context.getDrawable(iconRes.intValue());
            groceryViewHolder.icon.setImageDrawable(drawable);
            // ActionClickListener with code 3 handles taps on the icon for this holder.
            groceryViewHolder.icon.setOnClickListener(new ActionClickListener(groceryViewHolder, 3));
            groceryViewHolder.nameText.setText(entry.name);
            groceryViewHolder.numberText.setText(new Integer(entry.number).toString());
            // Stores the current flags with strike-through cleared. Unchecking restores them,
            // which removes the line but keeps any other flags.
            groceryViewHolder.savedPaintFlags = groceryViewHolder.nameText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG;
            // A recycled holder still carries the previous item's listener; detach it before setChecked.
            groceryViewHolder.selectBox.setOnCheckedChangeListener(null);
            // A marked entry is struck through, drawn in dividerColor and checked. An unmarked one
            // gets savedPaintFlags, textColor, an unchecked box and the steppers' on images.
            if (entry.ismark) {
                TextView textView = groceryViewHolder.nameText;
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                groceryViewHolder.nameText.setTextColor(groceryViewHolder.colorSet.dividerColor.intValue());
                groceryViewHolder.numberText.setTextColor(groceryViewHolder.colorSet.dividerColor.intValue());
                groceryViewHolder.selectBox.setChecked(true);
                groceryViewHolder.plusButton.resetImage();
                groceryViewHolder.minusButton.resetImage();
            } else {
                groceryViewHolder.nameText.setPaintFlags(groceryViewHolder.savedPaintFlags);
                groceryViewHolder.nameText.setTextColor(groceryViewHolder.colorSet.textColor.intValue());
                groceryViewHolder.numberText.setTextColor(groceryViewHolder.colorSet.textColor.intValue());
                groceryViewHolder.selectBox.setChecked(false);
                groceryViewHolder.plusButton.setImageResource(groceryViewHolder.plusButton.onResId);
                groceryViewHolder.minusButton.setImageResource(groceryViewHolder.minusButton.onResId);
            }
            // Attached only after setChecked, so restoring the box state never counts as a toggle
            // or changes numberMark.
            groceryViewHolder.selectBox.setOnCheckedChangeListener(new GroceryCheckListener(groceryViewHolder, entry));
            // Mode 0 adds one to this entry's number and mode 1 takes one away.
            groceryViewHolder.plusButton.setOnClickListener(new GroceryStepperListener(groceryViewHolder, entry, 0));
            groceryViewHolder.minusButton.setOnClickListener(new GroceryStepperListener(groceryViewHolder, entry, 1));
        }
    }

    /**
     * The list is kept by reference, so changes made to it show once the adapter is notified.
     */
    public GroceryAdapter(Context context, List list, DateTimeCallback host) {
        this.items = list;
        this.context = context;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_groceries_item, parent, false);
        // The holder finds its child views once here, and onBindViewHolder only fills them.
        return new GroceryViewHolder(this, itemView);
    }
}
