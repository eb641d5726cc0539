/*
 * Whatever kind is passed, createQuery returns the same unconditional DELETE, so running the
 * statement removes every row of shoppinglistItem.
 */
package queries;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement of a DAO. ShoppingItemDao keeps kind 1, which empties table shoppinglistItem;
 * nothing in the app acquires it.
 */
public final class SharedStatement extends SharedSQLiteStatement {
   public SharedStatement(Object owner, RoomDatabase database, int kind) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM shoppinglistItem";
   }
}
