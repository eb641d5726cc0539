/*
 * Concrete Room database. createOpenHelper wires a RoomOpenHelper delegate that creates or drops
 * the two tables, turns on foreign keys on every open and starts invalidation tracking. The DAO
 * getters each hand out one lazily built instance. The delegate's version 1 and the schema
 * identity string go to RoomOpenHelper for its schema checks. Both getters use double-checked
 * locking over volatile fields, so every caller shares the same DAO object.
 */
package com.ralsatec.shoppinglist7.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.groceries.GroceryDependencies;
import app.groceries.ShoppingItemDao;

import java.util.HashMap;

/**
 * The Room implementation of AppDatabase (schema version 1): creates the two tables with the
 * columns that ShoppingItemDao, ShoppingItemMutationAdapter, GroceryItemWriter and the insertion
 * adapters read and bind (a list's groceries are deleted with it), and hands out one DAO of each kind.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile ShoppingItemDao _shoppingItemDao;
    private volatile GroceryDependencies _groceryDependencies;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // ispin and isremine are the nullable flags (NULL, 1 or 0).
                db.execSQL("CREATE TABLE IF NOT EXISTS `shoppinglistItem` (`numberMark` INTEGER NOT NULL, `totalList` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `iconid` INTEGER NOT NULL, `colorid` INTEGER NOT NULL, `ispin` INTEGER, `isremine` INTEGER, `reminddatetime` INTEGER NOT NULL, `issync` INTEGER NOT NULL, `lastmodified` INTEGER NOT NULL)");
                // ON DELETE CASCADE removes a list's groceries along with the list, but only
                // because onOpen turns foreign key enforcement on.
                db.execSQL("CREATE TABLE IF NOT EXISTS `groceriesitem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shoppinglistid` INTEGER NOT NULL, `name` TEXT, `iconid` INTEGER NOT NULL, `number` INTEGER NOT NULL, `ismark` INTEGER NOT NULL, `issync` INTEGER NOT NULL, `lastmodified` INTEGER NOT NULL, FOREIGN KEY(`shoppinglistid`) REFERENCES `shoppinglistItem`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `shoppinglistItem`");
                db.execSQL("DROP TABLE IF EXISTS `groceriesitem`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Registers the tables with the invalidation tracker, so observers learn of
                // writes.
                internalInitInvalidationTracker(db);
            }
        }, "shoppinglist7-schema-1");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views; both tables are tracked, so a write to either one
        // notifies observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "shoppinglistItem", "groceriesitem");
    }

    @Override
    public void clearAllTables() {
        // The true flag marks the schema as having foreign keys, since groceriesitem references
        // shoppinglistItem.
        performClear(true, "shoppinglistItem", "groceriesitem");
    }

    @Override
    public ShoppingItemDao shoppingItemDao() {
        // Once the DAO exists this path takes no lock; volatile makes the published object visible
        // to other threads.
        if (_shoppingItemDao != null) {
            return _shoppingItemDao;
        }
        synchronized (this) {
            // Checked again inside the lock, so two threads that both passed the first check still
            // create only one DAO.
            if (_shoppingItemDao == null) {
                _shoppingItemDao = new ShoppingItemDao(this);
            }
            return _shoppingItemDao;
        }
    }

    @Override
    public GroceryDependencies groceryDependencies() {
        if (_groceryDependencies != null) {
            return _groceryDependencies;
        }
        synchronized (this) {
            // Same double-checked pattern as the other DAO, guarded by the same monitor.
            if (_groceryDependencies == null) {
                _groceryDependencies = new GroceryDependencies(this);
            }
            return _groceryDependencies;
        }
    }
}
