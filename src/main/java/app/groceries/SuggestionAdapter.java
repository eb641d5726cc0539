/*
 * Lists grocery suggestions in a RecyclerView with one row layout. Each row shows the name, cut to
 * 45 characters, and the catalog icon at the item's index, falling back to a default icon when the
 * index is out of range. A click listener is created on each bind for that suggestion. The
 * activity serves as both the context and the listener.
 */
package app.groceries;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.food.FoodCatalog;
import app.food.SuggestionItem;

import com.ralsatec.shoppinglist7.AddGroceriesActivity;
import com.ralsatec.shoppinglist7.R;

import callbacks.GroceryCallback;
import icons.DefaultIcons;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final List items;
   public final Context context;
   public final GroceryCallback listener;

   /**
    * The same activity is stored as the Context for drawables and as the GroceryCallback.
    */
   public SuggestionAdapter(AddGroceriesActivity context, ArrayList items, AddGroceriesActivity listener) {
      this.items = items;
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new SuggestionViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_suggest_item, parent, false));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SuggestionItem item = (SuggestionItem)this.items.get(position);
      SuggestionViewHolder holder = (SuggestionViewHolder)viewHolder;
      // long names are cut to 45 characters
      if (item.name.length() > 45) {
         // For example, a 50-character name shows only its first 45 characters, with no ellipsis
         // added.
         holder.name.setText(item.name.subSequence(0, 45));
      } else {
         holder.name.setText(item.name);
      }

      Context holderContext = holder.adapter.context;
      Integer iconRes;
      // Both a negative index and one at or past the catalog size use the fallback, so -1 or
      // size() never reaches get.
      if (item.iconIndex >= 0) {
         if (item.iconIndex < FoodCatalog.foodIcons.size()) {
            iconRes = (Integer)FoodCatalog.foodIcons.get(item.iconIndex);
         } else {
            iconRes = DefaultIcons.fallback;
         }
      } else {
         iconRes = DefaultIcons.fallback;
      }

      holder.icon.setImageDrawable(holderContext.getDrawable(iconRes));
      // A new listener on each bind ties the row to the item now at this position, since holders
      // are recycled.
      AddClickListener clickListener = new AddClickListener(3, holder, item);
      holder.layout.setOnClickListener(clickListener);
   }
}
