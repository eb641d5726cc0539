/*
 * Shows shopping lists in a RecyclerView, choosing each row's layout from the item's viewType: 2
 * is an add-list row and 1 is a regular list row. A list row is coloured from the item's colorId
 * and shows its icon, name, a "done / total" count, a percentage progress bar, an optional
 * reminder time and a pin icon. Click listeners are created on each bind so they hold the item now
 * at that position. The items list is the caller's own list, not a copy.
 */
package app.groceries;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.color.ColorScheme;
import app.consent.DateUtils;
import app.food.ShoppingItem;

import com.ralsatec.shoppinglist7.R;

import icons.IconResources;
import app.callbacks.ShoppingListCallback;

import java.util.List;

public final class ShoppingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public static final String TAG = "CKH_" + ShoppingListAdapter.class.getSimpleName();
   /**
    * Keeps the caller's list reference, so outside changes show up only after the caller notifies
    * the adapter.
    */
   public final List items;
   public final Context context;
   public final ShoppingListCallback listener;

   public ShoppingListAdapter(Context context, List items, ShoppingListCallback listener) {
      super();
      this.items = items;
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final int getItemViewType(int position) {
      // This value is what onCreateViewHolder later receives, so an item with a type other than 1
      // or 2 gets no holder.
      return ((ShoppingItem)this.items.get(position)).viewType;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // 2 = "add list" row, 1 = regular shopping list row
      if (viewType == 2) {
         return new AddItemViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_shopping_list_add, parent, false));
      } else if (viewType == 1) {
         return new ShoppingListViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_shopping_list_item_v2, parent, false));
      } else {
         Log.e(TAG, "onCreateViewHolder() viewType Not correct : " + viewType);
         return null;
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ShoppingItem item = (ShoppingItem)this.items.get(position);
      int viewType = viewHolder.getItemViewType();
      if (viewType == 2) {
         AddItemViewHolder holder = (AddItemViewHolder)viewHolder;
         // A new listener on each bind ties the add icon to the item at this position, since
         // holders are reused for other positions.
         AddClickListener nested = new AddClickListener(2, holder, item);
         holder.addIcon.setOnClickListener(nested);
      } else if (viewType == 1) {
         ShoppingListViewHolder holder = (ShoppingListViewHolder)viewHolder;
         // Background and all three text colours come from one scheme derived from colorId, so
         // they stay consistent.
         ColorScheme scheme = new ColorScheme(item.colorId);
         holder.itemLayout.setBackgroundColor(scheme.backgroundColor);
         holder.numberText.setTextColor(scheme.textColor.intValue());
         holder.nameText.setTextColor(scheme.textColor.intValue());
         holder.reminderText.setTextColor(scheme.textColor.intValue());
         holder.iconView.setImageDrawable(holder.adapter.context.getDrawable(IconResources.getIconResId(item.iconId)));
         holder.nameText.setText(item.name);
         holder.numberText.setText(item.numberMark + " / " + item.totalList);
         int progress = 0;
         // Integer percentage, rounded down: 3 of 8 done gives 300 / 8 = 37. A total of 0 would
         // divide by zero, so the bar stays at 0.
         if (item.totalList != 0) {
            progress = item.numberMark * 100 / item.totalList;
         }

         holder.progressBar.setProgress(progress, true);
         // Hiding the layout in the else branch matters because a recycled holder may still show a
         // previous item's reminder.
         if (item.isRemind) {
            holder.reminderText.setText(DateUtils.formatTimestamp(item.remindDateTime));
            holder.reminderLayout.setVisibility(View.VISIBLE);
         } else {
            holder.reminderLayout.setVisibility(View.GONE);
         }

         holder.pinIcon.setImageDrawable(holder.adapter.context.getDrawable(item.isPin.booleanValue() ? R.drawable.ic_sys_pin_on_x24 : R.drawable.ic_sys_pin_off_x24));
         // One mode-0 listener is shared by the row and its texts, icon and reminder, so tapping
         // any of them acts the same. The pin icon gets a separate mode-1 listener.
         holder.itemLayout.setOnClickListener(holder.clickListener = new ShoppingListClickListener(holder, item, 0));
         holder.numberText.setOnClickListener(holder.clickListener);
         holder.nameText.setOnClickListener(holder.clickListener);
         holder.reminderText.setOnClickListener(holder.clickListener);
         holder.iconView.setOnClickListener(holder.clickListener);
         holder.reminderLayout.setOnClickListener(holder.clickListener);
         holder.pinIcon.setOnClickListener(new ShoppingListClickListener(holder, item, 1));
      }

   }
}
