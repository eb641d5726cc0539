/*
 * Holds the layout, name text and icon of one suggestion row, found once when the holder is
 * created, plus the adapter whose context supplies drawables.
 */
package app.groceries;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.shoppinglist7.R;

import androidx.recyclerview.widget.RecyclerView;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
   public final LinearLayout layout;
   public final TextView name;
   public final ImageView icon;
   public final SuggestionAdapter adapter;

   public SuggestionViewHolder(SuggestionAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      this.layout = (LinearLayout)view.findViewById(R.id.ll_raw_sugg_item);
      this.icon = (ImageView)view.findViewById(R.id.iv_raw_sugg_icon);
      this.name = (TextView)view.findViewById(R.id.tv_raw_sugg_name);
   }
}
