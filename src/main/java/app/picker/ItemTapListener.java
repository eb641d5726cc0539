/*
 * Deletes a grocery item when a confirmed single tap lands inside a registered tap target. The
 * first target in host.targets whose bounds contain the tap point gives the list position; the
 * item there is taken out of the shopping list's counts, the database and the activity's in-memory
 * list, and the list view is redrawn. The tap is reported as consumed even when no target matched.
 */
package app.picker;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ralsatec.shoppinglist7.GroceriesActivity;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.food.GroceriesItem;
import app.food.ShoppingItem;
import app.groceries.GroceryDependencies;
import app.groceries.GroceryItemWriter;
import app.shoppinglist.listeners.GroceriesAdapter;

import java.util.List;

public final class ItemTapListener extends GestureDetector.SimpleOnGestureListener
{
	public final RecyclerViewHelper host;
	public ItemTapListener(RecyclerViewHelper tapTargetRegistry)
	{
		host = tapTargetRegistry;
	}
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent motionEvent)
	{
		java.util.Iterator iterator = ((List<TapTarget>) host.targets).iterator();
		boolean x;
		do
		{
			if (!iterator.hasNext()) {
				break;
			}
			TapTarget tapTarget = (TapTarget) iterator.next();
			float x_ = motionEvent.getX();
			float y_ = motionEvent.getY();
			// A target without bounds never matches; the loop ends at the first match or when the
			// targets run out.
			boolean flag = tapTarget.bounds != null && tapTarget.bounds.contains(x_, y_);
			x = flag;
			if (flag)
			{
				int listPosition = tapTarget.position;
				final GroceriesActivity activity = ((GroceriesAdapter) tapTarget.handler.target).activity;
				final GroceriesItem itemToDelete = (GroceriesItem) activity.groceriesItems.get(listPosition);
				ShoppingItem shoppingList = activity.currentShoppingList;
				// The list's counts are stored before and outside the delete transaction;
				// numberMark drops only for a checked item.
				shoppingList.totalList = shoppingList.totalList - 1;
				if (itemToDelete.ismark)
				{
					shoppingList.numberMark = shoppingList.numberMark - 1;
				}
				activity.shoppingListDao.update(shoppingList);
				activity.refreshShoppingList();
				final GroceryDependencies groceriesDao = activity.groceriesItemDao;
				RoomDatabase database = (RoomDatabase) groceriesDao.database;
				// Room throws here if this runs on the main thread, unless the database was built
				// to allow main-thread queries.
				database.assertNotMainThread();
				database.beginTransaction();
				try
				{
					GroceryItemWriter deleteAdapter = (GroceryItemWriter) groceriesDao.deleter;
					SupportSQLiteStatement statement = deleteAdapter.acquire();
					try
					{
						deleteAdapter.bind(statement, itemToDelete);
						statement.executeUpdateDelete();
					}
					finally
					{
						// The statement goes back to the writer even when the delete throws, and
						// without setTransactionSuccessful, endTransaction rolls the delete back.
						deleteAdapter.release(statement);
					}
					database.setTransactionSuccessful();
				}
				finally
				{
					database.endTransaction();
				}
				// Removal is by object after the database delete, and notifyDataSetChanged then
				// redraws the whole list.
				activity.groceriesItems.remove(itemToDelete);
				activity.groceriesListView.getAdapter().notifyDataSetChanged();
			}
		} while (!x);
		return true;
	}
}
