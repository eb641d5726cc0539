package app.callbacks;

/**
 * The host of ShoppingListAdapter: ShoppingListActivity. The adapter's listeners cast it back to
 * the activity.
 */
public interface ShoppingListCallback {
}
