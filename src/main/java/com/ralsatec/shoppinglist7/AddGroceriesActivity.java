/*
 * Runs the screen for adding entries to one stored shopping list. onCreate builds the toolbar,
 * loads that list's record and the DAOs from the app database, and wires the input field, add
 * button and suggestion RecyclerView to listeners. It also attaches a keyboard watcher, and
 * onResume loads the ad banner once. The listeners receive this activity and read its public
 * fields, so onCreate has to finish before any of them fire.
 */
package com.ralsatec.shoppinglist7;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import listeners.InputTextWatcher;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdView;

import com.ralsatec.shoppinglist7.database.AppDatabase;

import listeners.ActionClickListener;

import app.consent.ConsentManager;
import app.consent.KeyboardVisibilityWatcher;
import app.consent.ResourceUtils;
import app.consent.ToolbarClickListener;
import app.consent.ToolbarSetup;

import app.groceries.GroceryDependencies;
import app.groceries.ShoppingItemDao;
import app.groceries.SuggestionAdapter;

import app.food.ShoppingItem;
import app.food.SuggestionItem;

import app.picker.AdBannerLoader;

import callbacks.GroceryCallback;

public class AddGroceriesActivity
        extends AppCompatActivity
        implements GroceryCallback {
    /**
     * Fallback list id used when the starting intent carries no "SHOPPING_LIST_ID" extra. With it,
     * the lookup asks the DAO for id 0.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set to this in onCreate and handed to the toolbar, consent, keyboard and banner helpers.
     */
    public AddGroceriesActivity activity = null;
    public AdBannerLoader adBannerLoader = null;
    public AdView adView = null;
    public AppDatabase database;
    public LinearLayout adLayout = null;
    public ShoppingItemDao dao = null;
    public GroceryDependencies suggestionDao = null;
    public ShoppingItem groceryList = null;
    public SuggestionAdapter suggestionAdapter = null;
    public ImageView addNewButton = null;
    public EditText inputField = null;
    public Boolean enabled = true;
    public RecyclerView suggestList = null;
    public SuggestionItem adHolder = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_groceries);
        activity = this;

        ConsentManager consentManager = new ConsentManager(activity);

        // Toolbar with back navigation, favorite, share and settings icons
        AddGroceriesActivity toolbarActivity = activity;
        if (toolbarActivity == null) {
            Log.e(ToolbarSetup.tag, "createToolBarWithBack: INPUT instant activity is NULL");
        }
        Toolbar toolbar = (Toolbar) toolbarActivity.findViewById(R.id.tb_toolbar);
        toolbar.setTitle(ResourceUtils.getStringResource(toolbarActivity, Integer.valueOf(R.string.app_desc)));
        toolbar.setOverflowIcon(toolbarActivity.getDrawable(R.drawable.ic_toolbar_menu_x24));
        toolbarActivity.setSupportActionBar(toolbar);
        if (toolbarActivity.getSupportActionBar() != null) {
            toolbarActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbarActivity.getSupportActionBar().setHomeButtonEnabled(true);
        }
        // Each ToolbarClickListener gets this activity plus a code for the control it serves: 0
        // the navigation icon, 1 favorite, 2 share and, below, 3 settings.
        toolbar.setNavigationOnClickListener(new ToolbarClickListener(toolbarActivity, 0));
        ((ImageView) toolbarActivity.findViewById(R.id.iv_favorite_icon)).setOnClickListener(new ToolbarClickListener(toolbarActivity, 1));
        ((ImageView) toolbarActivity.findViewById(R.id.iv_share_to)).setOnClickListener(new ToolbarClickListener(toolbarActivity, 2));
        ImageView settingsIcon = (ImageView) toolbarActivity.findViewById(R.id.iv_setting_icon);
        int needConsent;
        // Reads a boolean consent flag from a private preferences file. The flag defaults to true
        // when it was never written, so on a fresh install needConsent is 1 and the settings icon
        // gets a click listener; only a stored false hides the icon.
        if (toolbarActivity.getSharedPreferences("com.acme.preference_file_keyQR Scanner", Context.MODE_PRIVATE)
                .getBoolean("QR Scanner_IS_NEED_CONSENT", true)) {
            needConsent = 1;
        } else {
            Log.d(ConsentManager.TAG, "isNeedConsent() canShowMyAD=true, No need consent. This user not in EEA area");
            needConsent = 0;
        }
        if (needConsent != 0) {
            settingsIcon.setOnClickListener(new ToolbarClickListener(toolbarActivity, 3));
        } else {
            // Gone, the icon takes no space in the toolbar.
            settingsIcon.setVisibility(View.GONE);
        }

        this.database = AppDatabase.getInstance(this);
        dao = this.database.shoppingItemDao();
        suggestionDao = this.database.groceryDependencies();
        // The list id comes from the intent extra "SHOPPING_LIST_ID", falling back to
        // DEFAULT_VALUE (0). The record loaded with it is kept in groceryList for the listeners.
        int shoppingListId = getIntent().getIntExtra("SHOPPING_LIST_ID", DEFAULT_VALUE);

        Log.d("DEV_AddGroceriesActivity", "onCreate()  shoppingListId : " + shoppingListId);
        groceryList = dao.getItemById(shoppingListId);
        groceryList.logState("DEV_AddGroceriesActivity");
        addNewButton = findViewById(R.id.iv_raw_sug_add_new);
        inputField = findViewById(R.id.iv_raw_sug_input);
        // The code passed to InputTextWatcher is 1 here and 2 in AddListActivity, which tells the
        // watcher which screen's fields it drives. The add button's listener gets code 2.
        inputField.addTextChangedListener(new InputTextWatcher(this, 1));
        addNewButton.setOnClickListener(new ActionClickListener(this, 2));
        suggestList = findViewById(R.id.rc_suggest);
        // Only the layout manager and animator are set here; no adapter is attached in onCreate,
        // and suggestionAdapter starts null.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        suggestList.setLayoutManager(layoutManager);
        suggestList.setItemAnimator(new DefaultItemAnimator());
        adLayout = this.findViewById(R.id.ll_adview);
        // Attaches a keyboard-visibility watcher with a controller built from this activity and
        // code 20, the same pairing AddListActivity uses.
        KeyboardVisibilityWatcher.attach(activity, new app.handlers.ConsentFormController(this, 20));
        adBannerLoader = new AdBannerLoader();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; the item is still passed on to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        Log.d("DEV_AddGroceriesActivity", "onResume() ");

        super.onResume();
        // The null check loads the banner only on the first resume, and later resumes keep the
        // same AdView. The key "SPL7_groceries_list" names this screen's ad placement.
        if (adView == null) {
            adView = AdBannerLoader.loadAdBanner(activity, "SPL7_groceries_list");
        }
    }
}
