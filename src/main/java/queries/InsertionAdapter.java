/*
 * Gives Room the SQL and the parameter binding for inserting one entity, and chooses both by kind.
 * Kind 7 selects the groceriesitem table, and every other kind selects the shoppinglistItem table.
 * Room prepares the statement from createQuery and then calls bind once per entity before running
 * it. The two methods must therefore agree on the order of the placeholders.
 */
package queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.food.GroceriesItem;
import app.food.ShoppingItem;

/**
 * Insert statement of a DAO, chosen by kind: 7 inserts a grocery row (GroceryDependencies), 8 a
 * shopping list row (ShoppingItemDao). The id goes through nullif(?, 0), so an item with id 0 gets
 * the next autoincrement id.
 */
public final class InsertionAdapter extends EntityInsertionAdapter {
   public final int kind;

   public InsertionAdapter(Object owner, RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      if (this.kind == 7) {
         // OR ABORT makes a constraint conflict fail this insert instead of replacing the existing
         // row.
         return "INSERT OR ABORT INTO `groceriesitem` (`id`,`shoppinglistid`,`name`,`iconid`,`number`,`ismark`,`issync`,`lastmodified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      } else {
         return "INSERT OR ABORT INTO `shoppinglistItem` (`numberMark`,`totalList`,`viewType`,`id`,`name`,`iconid`,`colorid`,`ispin`,`isremine`,`reminddatetime`,`issync`,`lastmodified`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // Indexes start at 1 and follow the column order written in createQuery; booleans are bound
      // as 1 or 0.
      if (this.kind == 7) {
         GroceriesItem item = (GroceriesItem) entity;
         statement.bindLong(1, item.id);
         statement.bindLong(2, item.shoppinglistid);
         // A null name binds SQL NULL, because bindString does not accept null.
         if (item.name == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, item.name);
         }
         statement.bindLong(4, item.iconid);
         statement.bindLong(5, item.number);
         statement.bindLong(6, item.ismark ? 1 : 0);
         statement.bindLong(7, item.issync ? 1 : 0);
         statement.bindLong(8, item.lastmodified);
      } else {
         ShoppingItem item = (ShoppingItem) entity;
         statement.bindLong(1, item.numberMark);
         statement.bindLong(2, item.totalList);
         statement.bindLong(3, item.viewType);
         // The id takes the fourth slot to match nullif(?, 0), which is the fourth value in the
         // shopping list insert.
         statement.bindLong(4, item.id);
         if (item.name == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, item.name);
         }
         statement.bindLong(6, item.iconId);
         statement.bindLong(7, item.colorId);
         // The nullable flags are stored as SQL NULL, 1 or 0, as ShoppingItemMutationAdapter writes them.
         if (item.isPin == null) {
            statement.bindNull(8);
         } else {
            statement.bindLong(8, item.isPin ? 1 : 0);
         }
         if (item.isRemind == null) {
            statement.bindNull(9);
         } else {
            statement.bindLong(9, item.isRemind ? 1 : 0);
         }
         statement.bindLong(10, item.remindDateTime);
         statement.bindLong(11, item.isSync ? 1 : 0);
         statement.bindLong(12, item.lastModified);
      }
   }
}
