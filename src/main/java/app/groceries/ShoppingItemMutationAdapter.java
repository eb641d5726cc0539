/*
 * Supplies Room with either a delete-by-id statement or a full-row update, chosen by kind. Room is
 * expected to take the SQL from createQuery and then call bind for each item. ShoppingItemDao
 * builds one adapter of each kind.
 */
package app.groceries;

import app.food.ShoppingItem;

import com.ralsatec.shoppinglist7.database.AppDatabase;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShoppingItemMutationAdapter extends EntityDeletionOrUpdateAdapter {
   // 0 deletes an item by id, any other value updates all of its columns
   public final int kind;

   public ShoppingItemMutationAdapter(AppDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      // Any kind other than 0 gives the update statement, not just 1.
      if (this.kind == 0) {
         return "DELETE FROM `shoppinglistItem` WHERE `id` = ?";
      } else {
         // OR ABORT stops this statement on a constraint conflict. The id is set to itself and
         // matched again by the last placeholder, so thirteen values are bound in all.
         return "UPDATE OR ABORT `shoppinglistItem` SET `numberMark` = ?,`totalList` = ?,`viewType` = ?,`id` = ?,`name` = ?,`iconid` = ?,`colorid` = ?,`ispin` = ?,`isremine` = ?,`reminddatetime` = ?,`issync` = ?,`lastmodified` = ? WHERE `id` = ?";
      }
   }

   /**
    * Casts the entity, so passing anything but a ShoppingItem throws ClassCastException.
    */
   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      ShoppingItem item = (ShoppingItem)entity;
      if (this.kind == 0) {
         this.bindValues(statement, item);
      } else {
         this.bindValues(statement, item);
      }
   }

   /**
    * Placeholder positions must follow the column order in createQuery exactly; reordering either
    * side silently writes values into the wrong columns.
    */
   public final void bindValues(SupportSQLiteStatement statement, ShoppingItem item) {
      if (this.kind == 0) {
         statement.bindLong(1, item.id);
      } else {
         statement.bindLong(1, item.numberMark);
         statement.bindLong(2, item.totalList);
         statement.bindLong(3, item.viewType);
         statement.bindLong(4, item.id);
         String name = item.name;
         if (name == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, name);
         }

         statement.bindLong(6, item.iconId);
         statement.bindLong(7, item.colorId);
         Integer pinValue;
         // Nullable flags map to NULL, 1 or 0, so a missing pin state stays NULL in the row, which
         // getUnpinnedItems' IS NOT 1 still matches.
         if (item.isPin == null) {
            pinValue = null;
         } else {
            pinValue = item.isPin != false ? 1 : 0;
         }

         if (pinValue == null) {
            statement.bindNull(8);
         } else {
            statement.bindLong(8, pinValue);
         }

         Integer remindValue;
         if (item.isRemind == null) {
            remindValue = null;
         } else {
            remindValue = item.isRemind != false ? 1 : 0;
         }

         if (remindValue == null) {
            statement.bindNull(9);
         } else {
            statement.bindLong(9, remindValue);
         }

         statement.bindLong(10, item.remindDateTime);
         // isSync is written as a plain boolean and is never NULL.
         statement.bindLong(11, item.isSync != false ? 1L : 0L);
         statement.bindLong(12, item.lastModified);
         // Binds the same id as position 4, so the matched row keeps its id.
         statement.bindLong(13, item.id);
      }

   }
}
