/*
 * Immutable name and icon pair; iconIndex is a position in FoodCatalog.foodIcons, valid from 0 to
 * 9.
 */
package app.food;

/**
 * One suggestion of the add-groceries screen: a food name and its icon index into
 * FoodCatalog.foodIcons.
 */
public final class SuggestionItem {
    public final String name;
    public final int iconIndex;

    public SuggestionItem(String name, int iconIndex) {
        this.name = name;
        this.iconIndex = iconIndex;
    }
}
