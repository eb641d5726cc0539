/*
 * Query function run on a SQLite connection that returns every groceriesitem row as a
 * GroceriesItem, whatever the kind. It prepares the statement, looks up each column's index by
 * name once, then steps through the rows and builds one object per row. The statement is closed in
 * finally whether reading succeeds or fails. Rows come back in whatever order SQLite returns,
 * since the query has no ORDER BY.
 */
package dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.food.GroceriesItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A query run on a database connection (DBUtil.performBlocking), chosen by kind. Kind 0 reads
 * every row of groceriesitem. The statement is closed even if reading throws.
 */
public final class QueryBlock implements Function1<SQLiteConnection, List<GroceriesItem>> {
   public final int kind;

   public QueryBlock(int kind) {
      this.kind = kind;
   }

   @Override
   public final List<GroceriesItem> invoke(SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("SELECT * FROM groceriesitem");
      try {
         // Looking up indexes by name keeps the mapping right whatever column order SELECT *
         // produces; a missing column throws before any row is read.
         int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
         int shoppingListIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shoppinglistid");
         int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
         int iconIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "iconid");
         int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
         int isMarkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ismark");
         int isSyncIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "issync");
         int lastModifiedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastmodified");
         List<GroceriesItem> items = new ArrayList<>();
         while (statement.step()) {
            GroceriesItem item = new GroceriesItem();
            // Integer columns are read as long and narrowed to int, so a value above
            // Integer.MAX_VALUE would wrap.
            item.id = (int) statement.getLong(idIndex);
            item.shoppinglistid = (int) statement.getLong(shoppingListIdIndex);
            // name is the only nullable column, so it alone is null-checked; the other columns are
            // NOT NULL.
            item.name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
            item.iconid = (int) statement.getLong(iconIdIndex);
            item.number = (int) statement.getLong(numberIndex);
            // Booleans are stored as integers, and any nonzero value reads as true.
            item.ismark = statement.getLong(isMarkIndex) != 0;
            item.issync = statement.getLong(isSyncIndex) != 0;
            item.lastmodified = statement.getLong(lastModifiedIndex);
            items.add(item);
         }
         return items;
      } finally {
         statement.close();
      }
   }
}
