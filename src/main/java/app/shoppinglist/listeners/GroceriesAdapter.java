/*
 * RecyclerViewHelper subclass that keeps the owning GroceriesActivity and passes the context and
 * RecyclerView straight to the superclass constructor.
 */
package app.shoppinglist.listeners;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsatec.shoppinglist7.GroceriesActivity;

import app.picker.RecyclerViewHelper;

public final class GroceriesAdapter extends RecyclerViewHelper {
    public final GroceriesActivity activity;

    public GroceriesAdapter(GroceriesActivity activity, Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
        this.activity = activity;
    }
}
