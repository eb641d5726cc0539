package callbacks;

/**
 * The host of SuggestionAdapter: AddGroceriesActivity. The suggestion listener casts it back to
 * the activity.
 */
public interface GroceryCallback {
}
