/*
 * Shows one shopping list and its grocery items. onCreate reads the list id from the launching
 * intent, opens the database DAOs, binds the header views and attaches the button listeners.
 * onResume reloads the list record and its groceries and rebuilds the RecyclerView each time the
 * screen comes back to the foreground. refreshShoppingList repaints the header from
 * currentShoppingList and is shared by onResume, the date-time callback and the result handler, so
 * it needs the views bound in onCreate and a loaded record. A chosen reminder time arrives through
 * onDateTimeSelected, which saves it before repainting.
 */
package com.ralsatec.shoppinglist7;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ads.AdView;

import com.ralsatec.shoppinglist7.database.AppDatabase;

import app.recycler.SwipeHelper;

import app.consent.ConsentManager;
import app.consent.DateUtils;
import app.consent.KeyboardVisibilityWatcher;
import app.consent.ToolbarSetup;

import app.handlers.ConsentFormController;

import app.color.ColorScheme;

import app.food.GroceriesItem;
import app.food.ShoppingItem;

import app.groceries.GroceryAdapter;
import app.groceries.GroceryDependencies;
import app.groceries.ShoppingItemDao;

import app.picker.AdBannerLoader;
import app.picker.PickerCallback;

import app.shoppinglist.listeners.GroceriesAdapter;
import app.shoppinglist.listeners.GroceriesClickListener;

import app.callbacks.DateTimeCallback;

import icons.IconResources;

import java.util.ArrayList;

/**
 * Implements DateTimeCallback so a date-time picker can hand back the chosen reminder time, and
 * PickerCallback, whose onCancelled does nothing here.
 */
public class GroceriesActivity extends AppCompatActivity implements DateTimeCallback, PickerCallback {
    public static final int DEFAULT_INT = 0;
    /**
     * Holds this activity for the listeners and helpers built in onCreate; it is null until
     * onCreate runs.
     */
    public GroceriesActivity self = null;
    public AdBannerLoader adBannerLoader = null;
    /**
     * Null until the first onResume, and the null check there keeps later resumes from loading the
     * banner again.
     */
    public AdView adView = null;
    public ShoppingItem currentShoppingList = null;
    /**
     * Starts at -1 only until onCreate reads the intent; a missing extra turns it into 0 through
     * DEFAULT_INT, not -1.
     */
    public long shoppingListId = -1;
    public LinearLayout specialLayout = null;
    public LinearLayout reminderLayout = null;
    public LinearLayout adLayout = null;
    public ImageView iconView = null;
    public TextView nameView = null;
    public TextView numberView = null;
    public TextView reminderView = null;
    public ProgressBar numberProgress = null;
    public ImageView pinView = null;
    public ShoppingItemDao shoppingListDao;
    public GroceryDependencies groceriesItemDao;
    public AppDatabase database;
    public RecyclerView groceriesListView;
    /**
     * Raw list of GroceriesItem objects for the current shopping list, replaced on every onResume
     * and passed to the GroceryAdapter.
     */
    public ArrayList groceriesItems;

    @Override
    public void onDateTimeSelected(long dateTimeMillis) {
        // Sets the reminder flag and time in memory first, then saves the whole record with
        // updateAll, so the repaint below shows the stored values.
        currentShoppingList.setRemind(true);
        currentShoppingList.setRemindDateTime(dateTimeMillis);
        currentShoppingList.logState("CKH_GroceriesActivity");
        shoppingListDao.updateAll(currentShoppingList);
        refreshShoppingList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 330 only repaints the header from the in-memory record, while 334 keeps the
        // loaded items and asks the adapter to redraw them.
        switch (requestCode) {
            case 330:
                refreshShoppingList();
                break;
            case 334:
                groceriesListView.getAdapter().notifyDataSetChanged();
                return;
        }
    }

    @Override
    public void onResume() {
        Log.d("CKH_GroceriesActivity", "onResume() ");
        super.onResume();
        if (adView == null) {
            adView = adBannerLoader.loadAdBanner(self, "SPL7_groceries_list");
        }

        Log.d("CKH_GroceriesActivity", "onCreate()  shoppingListId : " + shoppingListId);
        // Reloads the record from the database on every resume, so changes saved by other screens
        // reach the header.
        currentShoppingList = shoppingListDao.getItemById(shoppingListId);
        currentShoppingList.logState("CKH_GroceriesActivity");
        refreshShoppingList();
        Log.d("CKH_GroceriesActivity", "refreshGroceriesItemList() START");
        groceriesListView = (RecyclerView) findViewById(R.id.rv_gro_groceries_list);
        // Items are fetched by the loaded record's id rather than by shoppingListId.
        groceriesItems = groceriesItemDao.getItemsByShoppingListId(currentShoppingList.id);

        for (Object groceriesItem : groceriesItems) {
            GroceriesItem grocery = (GroceriesItem) groceriesItem;
            Log.d( "CKH_GroceriesActivity",
                    "GroceriesItem id:" + grocery.id + " name:" + grocery.name + " iconid:" + grocery.iconid + " shoppingListId:" + grocery.shoppinglistid + " number:" + grocery.number + " issync:" + grocery.issync + " lastmodified:" + grocery.lastmodified);

        }

        // A staggered grid with one column, so the items stack as a single vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                1, StaggeredGridLayoutManager.VERTICAL);
        groceriesListView.setLayoutManager(layoutManager);
        groceriesListView.setItemAnimator(new DefaultItemAnimator());
        // A new adapter is built on each resume over the freshly fetched groceriesItems, so rows
        // always match the database.
        GroceryAdapter adapter = new GroceryAdapter(this, groceriesItems, this);
        groceriesListView.setAdapter(adapter);

        // touch helper for the list items
        GroceriesAdapter listAdapter = new GroceriesAdapter(this, this, groceriesListView);
        SwipeHelper swipeHelper = new SwipeHelper(listAdapter);

        Log.d("CKH_GroceriesActivity", "refreshGroceriesItemList() END");
    }

    public void refreshShoppingList() {

        Log.d("CKH_GroceriesActivity", "refreshShoppingList()");
        // Colours come from the list's colorId: the accent colour fills the header strip, and the
        // scheme's background colour is used for the header text.
        ColorScheme colorScheme = new ColorScheme(currentShoppingList.colorId);

        specialLayout.setBackgroundColor(colorScheme.accentColor);
        numberView.setTextColor(colorScheme.backgroundColor);
        nameView.setTextColor(colorScheme.backgroundColor);
        reminderView.setTextColor(colorScheme.backgroundColor);

        iconView.setImageDrawable(getDrawable(IconResources.getIconResId(currentShoppingList.iconId)));
        nameView.setText(currentShoppingList.name);

        // When no reminder is set the row is INVISIBLE rather than GONE, so it keeps its space in
        // the header.
        if (currentShoppingList.isRemind) {
            reminderLayout.setVisibility(View.VISIBLE);
            reminderView.setText(DateUtils.formatTimestamp(currentShoppingList.remindDateTime));
        } else {
            reminderLayout.setVisibility(View.INVISIBLE);
        }
        if (currentShoppingList.isPin) {
            pinView.setImageDrawable(getDrawable(R.drawable.ic_sys_push_pin_x24));
        } else {
            pinView.setImageDrawable(getDrawable(R.drawable.ic_sys_push_pin_x24_off));
        }
        numberView.setText(currentShoppingList.numberMark + " / " + currentShoppingList.totalList);
        // Integer percentage of marked items: 3 marked of 8 gives 300 / 8 = 37. A total of 0 gives
        // 0 instead of dividing by zero.
        numberProgress.setProgress(currentShoppingList.totalList != 0 ? (currentShoppingList.numberMark * 100) / currentShoppingList.totalList : 0);
    }

    @Override
    public void onCancelled() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("CKH_GroceriesActivity", "onCreate() ");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groceries);
        self = this;
        // enable consent manager
        ConsentManager consentManager = new ConsentManager(self);
        // set up toolbar
        ToolbarSetup.setupToolbar(self);

        database = AppDatabase.getInstance(this);
        shoppingListDao = database.shoppingItemDao();
        groceriesItemDao = database.groceryDependencies();

        Intent currentIntent = getIntent();
        // The id arrives as an int extra and widens into the long field; a missing extra gives 0.
        shoppingListId = currentIntent.getIntExtra("SHOPPING_LIST_ID", DEFAULT_INT);
        Log.d("CKH_GroceriesActivity", "onCreate()  shoppingListId : " + shoppingListId);

        // Loaded here so the record exists before the first onResume, which loads it again.
        currentShoppingList = shoppingListDao.getItemById(shoppingListId);
        currentShoppingList.logState("CKH_GroceriesActivity");
        Log.d("CKH_GroceriesActivity", "onCreate() 3");
        specialLayout = (LinearLayout) findViewById(R.id.ll_raw_gro_spe);
        iconView = (ImageView) findViewById(R.id.iv_raw_gro_icon);
        nameView = (TextView) findViewById(R.id.tv_raw_gro_name);
        numberView = (TextView) findViewById(R.id.iv_raw_gro_number);
        reminderView = (TextView) findViewById(R.id.tv_raw_gro_reminder);
        numberProgress = (ProgressBar) findViewById(R.id.pb_raw_gro_number);

        reminderLayout = (LinearLayout) findViewById(R.id.ll_raw_gro_reminder);
        // Hidden until refreshShoppingList finds a reminder set on the list.
        reminderLayout.setVisibility(View.INVISIBLE);
        Log.d("CKH_GroceriesActivity", "onCreate() 4");
        ImageView backBtn = (ImageView) findViewById(R.id.iv_raw_gro_back);
        // Every header button gets a GroceriesClickListener on this activity; only the index 0 to
        // 5 passed with it tells them apart.
        backBtn.setOnClickListener(new GroceriesClickListener(self, 0));
        ImageView addNewBtn = (ImageView) findViewById(R.id.iv_raw_gro_add_new);
        addNewBtn.setOnClickListener(new GroceriesClickListener(self, 1));
        Log.d("CKH_GroceriesActivity", "onCreate() 5");
        ImageView button = (ImageView) findViewById(R.id.iv_gro_delete);
        button.setOnClickListener(new GroceriesClickListener(self, 2));
        Log.d("CKH_GroceriesActivity", "onCreate() 6");

        button = (ImageView) findViewById(R.id.iv_gro_edit);
        button.setOnClickListener(new GroceriesClickListener(self, 3));
        button = (ImageView) findViewById(R.id.iv_gro_remainder);
        button.setOnClickListener(new GroceriesClickListener(self, 4));
        pinView = (ImageView) findViewById(R.id.iv_raw_gro_pin);
        pinView.setOnClickListener(new GroceriesClickListener(self, 5));

        adLayout = (LinearLayout) findViewById(R.id.ll_adview);

        KeyboardVisibilityWatcher.attach(self, new ConsentFormController(this, 21));
        // Created last in onCreate; onResume, which always runs after onCreate, uses it to load
        // the banner.
        adBannerLoader = new AdBannerLoader();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's home arrow finishes this screen, and the call still goes on to the
        // superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
