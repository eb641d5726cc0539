/*
 * Main screen that shows every shopping list as a card in a two-column grid, with totals in the
 * header. reloadShoppingLists does all the work: it reads pinned and then unpinned lists, and
 * counts each list's groceries and marked groceries to fill the header counters and progress bar.
 * It also inserts an Add New placeholder card and installs a fresh adapter. It runs from onCreate,
 * on every onResume and when request code 778 returns, so the grid follows edits made elsewhere.
 * The home button opens a confirmation dialog whose buttons are handled by FinishDialogListener.
 */
package com.ralsatec.shoppinglist7;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ads.AdView;

import app.contracts.ResultContract;

import app.results.ResultCallback;

import com.ralsatec.shoppinglist7.database.AppDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import app.handlers.ConsentFormController;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.consent.ConsentManager;
import app.consent.ResourceUtils;
import app.consent.ToolbarSetup;

import app.food.GroceriesItem;
import app.food.ShoppingItem;

import app.groceries.GroceryDependencies;
import app.groceries.ShoppingItemDao;
import app.groceries.ShoppingListAdapter;

import app.picker.AdBannerLoader;

import app.shoppinglist.listeners.FinishDialogListener;

import app.callbacks.ShoppingListCallback;

import java.util.ArrayList;
import java.util.Iterator;

public class ShoppingListActivity extends AppCompatActivity implements ShoppingListCallback {
    public ShoppingListActivity self = null;
    public AdBannerLoader adBannerLoader = null;
    public static final int DEFAULT_INT = 0;
    public AdView adView = null;
    /**
     * Holds pinned lists first, then unpinned ones, then the Add New placeholder; it is rebuilt on
     * every reload.
     */
    public ArrayList shoppingLists = null;
    public TextView listCountView = null;
    public TextView itemCountView = null;
    public ProgressBar itemProgress = null;
    public RecyclerView shoppingListView;
        /**
         * Registered as a field initializer because AndroidX requires result launchers to be
         * registered before the activity reaches STARTED.
         */
        private final ActivityResultLauncher<Intent> addShoppingListResultLauncher = registerForActivityResult(
                new ResultContract(0),
                new ResultCallback(0));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        self = this;
        // enable consent manager
        ConsentManager consentManager = new ConsentManager(self);
        // set up toolbar
        ToolbarSetup.setupToolbar(self);
        listCountView = (TextView) findViewById(R.id.tv_main_number_of_list);
        itemCountView = (TextView) findViewById(R.id.iv_main_number);
        itemProgress = (ProgressBar) findViewById(R.id.pb_main_number);
        reloadShoppingLists();

        // Subscribes the device to the shoppinglist messaging topic, and a ConsentFormController
        // created with 22 handles the completion.
        FirebaseMessaging.getInstance().subscribeToTopic("shoppinglist")
                .addOnCompleteListener(new ConsentFormController(this, 22));

        adBannerLoader = new AdBannerLoader();
    }

    // ask for confirmation before exit when home is clicked
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            AlertDialog confirmDialog = new AlertDialog.Builder(self).create();
            confirmDialog.setTitle(ResourceUtils.getStringResource(self, Integer.valueOf(R.string.confirm_exit_dialog_title)));
            confirmDialog.setMessage(ResourceUtils.getStringResource(self, R.string.confirm_exit_dialog_message));
            // Both dialog buttons use FinishDialogListener, told apart by 0 for the positive
            // button and 1 for the negative one.
            confirmDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    ResourceUtils.getStringResource(self, R.string.confirm_exit_dialog_btn_ok),
                    new FinishDialogListener(self, 0));
            confirmDialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                    ResourceUtils.getStringResource(self, R.string.confirm_exit_dialog_btn_cancel),
                    new FinishDialogListener(self, 1));
            confirmDialog.show();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void reloadShoppingLists() {
        AppDatabase database = AppDatabase.getInstance(this);
        ShoppingItemDao shoppingListDao = database.shoppingItemDao();
        // The pinned list becomes the working list and unpinned lists are appended to it, so
        // pinned lists always come first in the grid.
        shoppingLists = shoppingListDao.getPinnedItems();
        ArrayList dateTimeLists = shoppingListDao.getUnpinnedItems();
        for (Object shoppingList : dateTimeLists) {
            shoppingLists.add((ShoppingItem) shoppingList);
        }
        GroceryDependencies groceriesItemDao = database.groceryDependencies();
        // All groceries are read once and matched to lists in memory below, rather than queried
        // per list.
        ArrayList groceryItems = groceriesItemDao.getAllGroceries();
        shoppingListView = (RecyclerView) findViewById(R.id.rv_main_shopping_list);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);
        shoppingListView.setLayoutManager(layoutManager);
        shoppingListView.setItemAnimator(new DefaultItemAnimator());

        int my_list_count = 0;
        int total_item_count = 0;
        int total_item_number = 0;
        // For each list, every grocery is scanned and those carrying the list's id are counted,
        // along with how many of them are marked; the cost grows with lists times groceries.
        for (Object item : shoppingLists) {

            ShoppingItem shoppingList = (ShoppingItem) item;
            my_list_count++;
            shoppingList.logState("CKH_ShoppingListActivity");
            int _total_item_count = 0;
            int _total_item_mark_count = 0;
            Iterator iterator = groceryItems.iterator();
            while (iterator.hasNext()) {
                GroceriesItem grocery = (GroceriesItem) iterator.next();
                if (grocery.shoppinglistid == shoppingList.id) {
                    _total_item_count++;
                            if (grocery.ismark) {
                                _total_item_mark_count++;
                            }
                }
            }
            // Running sums across all lists: total_item_count is every grocery that belongs to a
            // shown list, and total_item_number is the marked ones.
            total_item_count = total_item_count + _total_item_count;
            total_item_number = total_item_number + _total_item_mark_count;
        }
    // Checked before the placeholder is added, so an empty database shows 0 lists and 0 items.
    if (shoppingLists.size() == 0) {
        listCountView.setText(DEFAULT_INT + " " + ResourceUtils.getStringResource(self, Integer.valueOf(R.string.main_shopping_list)));
        itemCountView.setText(DEFAULT_INT + " " + ResourceUtils.getStringResource(self, Integer.valueOf(R.string.main_number_of_item)));
        itemProgress.setProgress(DEFAULT_INT);
    } else {
                listCountView.setText(my_list_count + " " + ResourceUtils.getStringResource(self, Integer.valueOf(R.string.main_shopping_list)));
                itemCountView.setText(total_item_number + " / " + total_item_count + " " + ResourceUtils.getStringResource(self, Integer.valueOf(R.string.main_number_of_item)));
                // Integer percentage: 4 marked of 10 items shows 40. When there are lists but no
                // items, progress stays at 0.
                if (total_item_count != 0)
                    itemProgress.setProgress((total_item_number * 100) / total_item_count);
                else {
                    itemProgress.setProgress(DEFAULT_INT);
                }
            }

        // The placeholder card with view type 2 goes at the end when there are fewer than six
        // lists, otherwise at index 5. With 3 lists it becomes the fourth card; with 8 lists it
        // becomes the sixth, and lists 6 to 8 follow it.
        if (shoppingLists.size() < 6) {
            ShoppingItem addNewList = new ShoppingItem("Add New", DEFAULT_INT, DEFAULT_INT, false, DEFAULT_INT, DEFAULT_INT);
            addNewList.setViewType(2);
            shoppingLists.add(addNewList);
        } else {
            ShoppingItem addNewList = new ShoppingItem("Add New", DEFAULT_INT, DEFAULT_INT, false, DEFAULT_INT, DEFAULT_INT);
            addNewList.setViewType(2);
            shoppingLists.add(5, addNewList);
        }

        // A new adapter on every reload, so the grid shows the rebuilt list including the
        // placeholder.
        ShoppingListAdapter shoppingListAdapter = new ShoppingListAdapter(this, shoppingLists, this);
        shoppingListView.setAdapter(shoppingListAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 778 triggers a reload; all other results are ignored.
            case 778:
                reloadShoppingLists();
                break;
        }
    }

    @Override
    public void onResume() {
        Log.d("CKH_ShoppingListActivity", "onResume()");
        super.onResume();
        // The banner is loaded once per activity instance; later resumes keep the existing adView.
        if (adView == null) {
            adView = adBannerLoader.loadAdBanner(self, "SPL7_shopping_list");
        }
        // Reloads on every return so lists and counts changed elsewhere are current; on first
        // launch this repeats the reload done in onCreate.
        reloadShoppingLists();
    }

}
