/*
 * Mutable row object of groceriesitem; shoppinglistid must name an existing list row, because the
 * table's foreign key deletes groceries together with their list.
 */
package app.food;

/**
 * One grocery of a shopping list, a row of table groceriesitem. ismark is the check mark.
 */
public class GroceriesItem {
    public int id;
    public int shoppinglistid;
    public String name;
    public int iconid;
    public int number;
    public boolean ismark;
    public boolean issync;
    public long lastmodified;
}
