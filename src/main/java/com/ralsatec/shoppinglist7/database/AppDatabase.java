/*
 * Abstract Room database with a lazily built shared instance and two DAO accessors that
 * AppDatabase_Impl implements. getInstance is synchronized, so concurrent first calls build only
 * one database. The instance is tied to the application context and rebuilt only when it is null
 * or that context differs. allowMainThreadQueries lets queries run on the UI thread without Room
 * throwing.
 */
package com.ralsatec.shoppinglist7.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.groceries.GroceryDependencies;
import app.groceries.ShoppingItemDao;

/**
 * The app's one Room database: table shoppinglistItem (the lists) and table groceriesitem (their
 * groceries). The screens query it on the main thread.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;
    private static Context instanceContext;

    public static synchronized AppDatabase getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instanceContext != appContext) {
            instance = Room.databaseBuilder(appContext, AppDatabase.class, "shoppinglist7.db")
                    .allowMainThreadQueries()
                    .build();
            instanceContext = appContext;
        }
        return instance;
    }

    public abstract ShoppingItemDao shoppingItemDao();

    public abstract GroceryDependencies groceryDependencies();
}
