package app.callbacks;

/**
 * The host of GroceryAdapter: GroceriesActivity.
 */
public interface DateTimeCallback {
}
