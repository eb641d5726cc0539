/*
 * Room statement adapter that writes single grocery items. Variant 0 deletes a row by id, and any
 * other variant rewrites every column of the row with that id. createQuery picks the SQL and
 * bindEntity fills its placeholders, and Room pairs the two for each entity passed to handle or
 * handleMultiple.
 */
package app.groceries;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.food.GroceriesItem;

public final class GroceryItemWriter extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects the delete, and any other value selects the update.
     */
    public final int variant;

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (variant) {
            case 0:
                bindEntity(statement, (GroceriesItem) entity);
                break;
            default:
                bindEntity(statement, (GroceriesItem) entity);
                break;
        }
    }

    public final void bindEntity(SupportSQLiteStatement statement, GroceriesItem entity) {
        switch (variant) {

            case 0: {
                // The id is the only placeholder of the DELETE.
                statement.bindLong(1, entity.id);
                break;
            }
            default: {
                // Placeholders 1 to 8 follow the SET column order and 9 is the WHERE id. Both use
                // entity.id, so the id itself stays the same. Booleans are stored as 1 or 0, and a
                // null name as SQL NULL.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.shoppinglistid);
                String itemValue = entity.name;
                if (itemValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, itemValue);
                }
                statement.bindLong(4, entity.iconid);
                statement.bindLong(5, entity.number);
                statement.bindLong(6, entity.ismark ? 1 : 0);
                statement.bindLong(7, entity.issync ? 1 : 0);
                statement.bindLong(8, entity.lastmodified);
                statement.bindLong(9, entity.id);
                break;
            }
        }
    }

    public GroceryItemWriter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0: {
                return "DELETE FROM `groceriesitem` WHERE `id` = ?";
            }
            default: {
                // OR ABORT makes a constraint failure abort this statement and raise an error.
                return "UPDATE OR ABORT `groceriesitem` SET `id` = ?,`shoppinglistid` = ?,`name` = ?,`iconid` = ?,`number` = ?,`ismark` = ?,`issync` = ?,`lastmodified` = ? WHERE `id` = ?";
            }
        }
    }
}
