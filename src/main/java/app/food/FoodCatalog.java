/*
 * Holds a fixed catalogue of grocery names, each paired with an index into a ten-entry icon list,
 * and answers substring searches over it for the add-groceries suggestions. match normalises the
 * query once and then scans items in order, so results keep catalogue order and never hold
 * duplicates. The INSTANCE singleton and the static icon list are shared by every caller, and a
 * SuggestionItem's iconIndex only has meaning as a position in foodIcons.
 */
package app.food;

import com.ralsatec.shoppinglist7.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The food catalogue behind the add-groceries suggestions: common grocery names, each with an
 * index into foodIcons (0 dairy, 1 bakery, 2 fruit, 3 vegetables, 4 meat, 5 fish, 6 drinks,
 * 7 sweets, 8 pantry, 9 household).
 */
public final class FoodCatalog {
    public static final FoodCatalog INSTANCE = new FoodCatalog();

    /**
     * Position i holds the drawable for icon index i, so every iconIndex in items must stay
     * between 0 and 9; a new category needs its drawable appended here first.
     */
    public static List<Integer> foodIcons = Arrays.asList(
            R.drawable.ic_food_0, R.drawable.ic_food_1, R.drawable.ic_food_2, R.drawable.ic_food_3,
            R.drawable.ic_food_4, R.drawable.ic_food_5, R.drawable.ic_food_6, R.drawable.ic_food_7,
            R.drawable.ic_food_8, R.drawable.ic_food_9);

    /**
     * A fixed-size list from Arrays.asList: entries can be replaced, but not added or removed at
     * run time.
     */
    public final List<SuggestionItem> items = Arrays.asList(
            new SuggestionItem("Milk", 0),
            new SuggestionItem("Butter", 0),
            new SuggestionItem("Cheese", 0),
            new SuggestionItem("Yogurt", 0),
            new SuggestionItem("Eggs", 0),
            new SuggestionItem("Cream", 0),
            new SuggestionItem("Bread", 1),
            new SuggestionItem("Rolls", 1),
            new SuggestionItem("Croissants", 1),
            new SuggestionItem("Flour", 1),
            new SuggestionItem("Apples", 2),
            new SuggestionItem("Bananas", 2),
            new SuggestionItem("Oranges", 2),
            new SuggestionItem("Lemons", 2),
            new SuggestionItem("Strawberries", 2),
            new SuggestionItem("Grapes", 2),
            new SuggestionItem("Potatoes", 3),
            new SuggestionItem("Tomatoes", 3),
            new SuggestionItem("Onions", 3),
            new SuggestionItem("Carrots", 3),
            new SuggestionItem("Lettuce", 3),
            new SuggestionItem("Cucumber", 3),
            new SuggestionItem("Chicken", 4),
            new SuggestionItem("Beef", 4),
            new SuggestionItem("Ham", 4),
            new SuggestionItem("Sausages", 4),
            new SuggestionItem("Salmon", 5),
            new SuggestionItem("Tuna", 5),
            new SuggestionItem("Shrimp", 5),
            new SuggestionItem("Water", 6),
            new SuggestionItem("Orange juice", 6),
            new SuggestionItem("Coffee", 6),
            new SuggestionItem("Tea", 6),
            new SuggestionItem("Milk chocolate", 7),
            new SuggestionItem("Cookies", 7),
            new SuggestionItem("Ice cream", 7),
            new SuggestionItem("Rice", 8),
            new SuggestionItem("Pasta", 8),
            new SuggestionItem("Sugar", 8),
            new SuggestionItem("Salt", 8),
            new SuggestionItem("Olive oil", 8),
            new SuggestionItem("Toilet paper", 9),
            new SuggestionItem("Dish soap", 9));

    /**
     * The catalogue entries whose name contains text, ignoring case, in catalogue order. An empty
     * text matches nothing.
     */
    public final ArrayList<SuggestionItem> match(String text) {
        ArrayList<SuggestionItem> result = new ArrayList<>();
        // Trimming and lower-casing with Locale.ROOT keeps matching independent of the device
        // language; for example "  MILK " becomes "milk" and matches Milk and Milk chocolate.
        String key = text.trim().toLowerCase(Locale.ROOT);
        // A blank query returns the empty list instead of every item, because every name contains
        // the empty string.
        if (key.isEmpty()) {
            return result;
        }
        for (SuggestionItem item : items) {
            // This is a substring test on the lower-cased name, so "on" matches Lemons, Onions and
            // Salmon, and "ice" matches only Ice cream.
            if (item.name.toLowerCase(Locale.ROOT).contains(key)) {
                result.add(item);
            }
        }
        return result;
    }
}
