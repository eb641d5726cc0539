/*
 * Runs a screen that either creates a shopping list or edits a stored one, showing a live preview
 * card. onCreate reads a command extra to choose mode 1 (new) or mode 2 (edit, loading the record
 * by ID), then binds the views. In edit mode it replays the stored icon and color through
 * onClickIcon and onClickColor; in new mode it selects the first icon and color. Those handlers
 * enlarge and outline the tapped swatch, restore the previous one, and push the choice into
 * iconId, colorId and the preview. The PickerCallback methods keep remindDate, the checkbox text
 * and the date row in step.
 */
package com.ralsatec.shoppinglist7;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import listeners.InputTextWatcher;

import ads.AdView;

import com.ralsatec.shoppinglist7.database.AppDatabase;

import androidx.appcompat.app.AppCompatActivity;

import icons.IconResources;

import app.consent.ConsentManager;
import app.consent.DateUtils;
import app.consent.KeyboardVisibilityWatcher;
import app.consent.ToolbarSetup;

import app.shoppinglist.listeners.AddListClickListener;
import app.shoppinglist.listeners.RemindSwitchListener;

import io.devlight.xtreeivi.cornercutlinearlayout.CornerCutLinearLayout;

import java.util.Calendar;

import app.color.ColorScheme;

import app.food.ShoppingItem;

import app.groceries.ShoppingItemDao;

import app.picker.AdBannerLoader;
import app.picker.PickerCallback;

public class AddListActivity
        extends AppCompatActivity
        implements PickerCallback {
    public AddListActivity activity = null;
    public AdBannerLoader adBannerLoader = null;
    public AdView adView = null;
    /**
     * Stays -1 in new mode. In edit mode it is replaced by the "ID" intent extra, and that value
     * picks the record to load.
     */
    public long listId = -1L;
    /**
     * 1 means a new list and 2 means editing a stored one; onCreate sets it from the command
     * extra.
     */
    public int mode = 1;
    public ShoppingItem shoppingListItem = null;
    public ShoppingItemDao dao;
    public LinearLayout remindDateLayout = null;
    public LinearLayout adLayout = null;
    public ImageView iconView = null;
    public CornerCutLinearLayout cardLayout = null;
    public TextView numberText = null;
    public TextView nameText = null;
    public TextView remindDateText = null;
    public CheckBox remindCheckBox = null;
    public EditText nameInput = null;
    public ImageView addNewButton = null;
    public ImageView backButton = null;
    /**
     * iconId and colorId are parsed from the String tag of the most recently selected icon or
     * color view.
     */
    public int iconId = 0;
    public int colorId = 0;
    /**
     * Stays -1 until a date is picked or a stored reminder is loaded; onCancelled leaves it unchanged.
     */
    public long remindDate = -1L;
    /**
     * Previously highlighted icon view and its original width, kept so the next selection can
     * shrink it back and clear its border.
     */
    public View selectedIconView = null;
    public int iconSize = 0;
    public View selectedColorView = null;
    /**
     * Accent color of the currently selected swatch. When another swatch is chosen, it repaints
     * this one, because the border drawable replaced its background.
     */
    public int selectedColor = 0;
    public int colorSize = 0;


    /**
     * Moves the icon highlight to the given view. For example, if icons are 48 wide, the first
     * call stores 48 in iconSize and grows the view to 64 by 64 with a border. The next call first
     * returns that view to 48 by 48 with a transparent background. Every view passed here needs a
     * numeric String tag, or the parse below throws NumberFormatException.
     */
    public void onClickIcon(View view) {
        Log.d("DEV_AddListActivity", "AddListActivity.onClickIcon()  view.id: ${view.id} ");

        View previousView = this.selectedIconView;
        if (previousView instanceof ImageView) {
            ViewGroup.LayoutParams layoutParams = previousView.getLayoutParams();
            layoutParams.height = layoutParams.width = this.iconSize;
            previousView.setLayoutParams(layoutParams);
            previousView.setBackgroundColor(Color.TRANSPARENT);
        }
        if (view instanceof ImageView) {
            Log.d("DEV_AddListActivity", "onClickIcon()  view is ImageView ");
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The width is recorded before enlarging, so restoring later uses the icon's original
            // size rather than the enlarged one.
            this.iconSize = layoutParams.width;
            Log.d("DEV_AddListActivity", "onClickIcon()  imgWH : $imgWH");
            int size = this.iconSize;
            layoutParams.width = size + 16;
            layoutParams.height = size + 16;
            view.setLayoutParams(layoutParams);
            view.setBackground(getDrawable(R.drawable.border_shape));
        }
        // The tag holds the icon number, which IconResources maps to the drawable shown in the
        // preview card.
        int selectedIconId = this.iconId = Integer.parseInt((String) view.getTag());
        this.iconView.setImageDrawable(getDrawable(IconResources.getIconResId(selectedIconId)));
        this.selectedIconView = view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_list);

        activity = this;

        ConsentManager consentManager = new ConsentManager(activity);
        ToolbarSetup.setupToolbar(activity);

        this.dao = AppDatabase.getInstance(this).shoppingItemDao();
        Intent intent = getIntent();
        // The command extra must be present. "EDIT" in any letter case selects edit mode, and any
        // other value opens a new list.
        if (intent.getStringExtra("AddListActivity_COMMAND").equalsIgnoreCase("EDIT")) {
            this.mode = 2;
            // The extra is read as an int, with listId (-1) narrowed as its default, and the
            // result is widened back to long for the DAO lookup.
            this.listId = intent.getIntExtra("ID", (int) this.listId);

            this.shoppingListItem = this.dao.getItemById(this.listId);
        } else {
            this.mode = 1;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);

        this.iconView = findViewById(R.id.iv_raw_anl_icon);
        this.cardLayout = findViewById(R.id.ccll_anl_item_bg);
        this.remindDateLayout = findViewById(R.id.ll_raw_anl_remaindate);
        // The date row stays hidden until a reminder exists.
        this.remindDateLayout.setVisibility(View.GONE);
        this.numberText = findViewById(R.id.iv_raw_anl_number);
        this.nameText = findViewById(R.id.tv_raw_anl_name);
        this.remindDateText = findViewById(R.id.tv_raw_anl_remaindate);
        this.remindCheckBox = findViewById(R.id.cb_anl_select_remaindate);
        this.backButton = findViewById(R.id.iv_raw_gro_back);
        this.addNewButton = findViewById(R.id.iv_raw_gro_add_new);
        this.nameInput = findViewById(R.id.et_anl_name);
        // View ids for the first icon and color, kept when a stored id falls outside 1 to 13.
        int colorViewId = R.id.iv_raw_color_item_0_o;
        int iconViewId = R.id.iv_raw_icon_item_0;
        if (this.mode == 2) {
            Log.d("DEV_AddListActivity", "onCreate()  MODE_EDIT ");
            this.nameText.setText(this.shoppingListItem.name);
            ShoppingItem item = this.shoppingListItem;
            // Shows the list's position, for example "3 / 7" for numberMark 3 and totalList 7.
            this.numberText.setText(item.numberMark + " / " + item.totalList);
            // A stored reminder shows the formatted date in the preview row and preloads
            // remindDate, so the row and the field agree before any picker is used.
            if (this.shoppingListItem.isRemind) {
                Log.d("DEV_AddListActivity", "onCreate()  MODE_EDIT set isremine ");
                this.remindDateText.setText(DateUtils.formatTimestamp(this.shoppingListItem.remindDateTime));
                this.remindDateLayout.setVisibility(View.VISIBLE);
                this.remindDate = this.shoppingListItem.remindDateTime;
            }
            Log.d("DEV_AddListActivity", "onCreate()  MODE_EDIT set shoppingListItem.iconid : " + this.shoppingListItem.iconId);
            Drawable drawable = getDrawable(IconResources.getIconResId(this.shoppingListItem.iconId));
            this.iconView.setImageDrawable(drawable);
            int itemColorId = this.shoppingListItem.colorId;
            // Uses the same coloring as onClickColor: the accent becomes the card background and
            // the scheme's backgroundColor becomes the text color.
            ColorScheme scheme = new ColorScheme(itemColorId);
            this.cardLayout.setBackgroundColor(scheme.accentColor);
            Integer textColor = scheme.backgroundColor;
            this.numberText.setTextColor(textColor.intValue());
            this.nameText.setTextColor(textColor.intValue());
            this.remindDateText.setTextColor(textColor.intValue());

            this.nameInput.setText(this.shoppingListItem.name);

            if (this.shoppingListItem.isRemind) {
                this.remindCheckBox.setChecked(true);
                this.remindCheckBox.setText(DateUtils.formatTimestamp(this.shoppingListItem.remindDateTime));
            }
            // Maps stored icon numbers 1 to 13 to their picker views; any other number leaves the
            // first icon view selected.
            switch (this.shoppingListItem.iconId) {
                case 1:
                    iconViewId = R.id.iv_raw_icon_item_1;
                    break;
                case 2:
                    iconViewId = R.id.iv_raw_icon_item_2;
                    break;
                case 3:
                    iconViewId = R.id.iv_raw_icon_item_3;
                    break;
                case 4:
                    iconViewId = R.id.iv_raw_icon_item_4;
                    break;
                case 5:
                    iconViewId = R.id.iv_raw_icon_item_5;
                    break;
                case 6:
                    iconViewId = R.id.iv_raw_icon_item_6;
                    break;
                case 7:
                    iconViewId = R.id.iv_raw_icon_item_7;
                    break;
                case 8:
                    iconViewId = R.id.iv_raw_icon_item_8;
                    break;
                case 9:
                    iconViewId = R.id.iv_raw_icon_item_9;
                    break;
                case 10:
                    iconViewId = R.id.iv_raw_icon_item_10;
                    break;
                case 11:
                    iconViewId = R.id.iv_raw_icon_item_11;
                    break;
                case 12:
                    iconViewId = R.id.iv_raw_icon_item_12;
                    break;
                case 13:
                    iconViewId = R.id.iv_raw_icon_item_13;
                    break;
                default:
                    break;
            }
            // Calling the tap handler directly highlights the stored icon and also sets iconId
            // from that view's tag, as if the user had tapped it.
            onClickIcon(findViewById(iconViewId));
            switch (this.shoppingListItem.colorId) {
                case 1:
                    colorViewId = R.id.iv_raw_color_item_1_o;
                    break;
                case 2:
                    colorViewId = R.id.iv_raw_color_item_2_o;
                    break;
                case 3:
                    colorViewId = R.id.iv_raw_color_item_3_o;
                    break;
                case 4:
                    colorViewId = R.id.iv_raw_color_item_4_o;
                    break;
                case 5:
                    colorViewId = R.id.iv_raw_color_item_5_o;
                    break;
                case 6:
                    colorViewId = R.id.iv_raw_color_item_6_o;
                    break;
                case 7:
                    colorViewId = R.id.iv_raw_color_item_7_o;
                    break;
                case 8:
                    colorViewId = R.id.iv_raw_color_item_8_o;
                    break;
                case 9:
                    colorViewId = R.id.iv_raw_color_item_9_o;
                    break;
                case 10:
                    colorViewId = R.id.iv_raw_color_item_10_o;
                    break;
                case 11:
                    colorViewId = R.id.iv_raw_color_item_11_o;
                    break;
                case 12:
                    colorViewId = R.id.iv_raw_color_item_12_o;
                    break;
                case 13:
                    colorViewId = R.id.iv_raw_color_item_13_o;
                    break;
                default:
                    break;
            }
            // Same replay for the color, which sets colorId and recolors the preview card.
            onClickColor(findViewById(colorViewId));

        } else {
            Log.d("DEV_AddListActivity", "onCreate()  MODE_NEW ");
            // New lists start with the first color and icon selected, so iconId and colorId always
            // come from a tagged view.
            ImageView icon_0_view = (ImageView) findViewById(R.id.iv_raw_icon_item_0);
            onClickColor((LinearLayout) findViewById(R.id.iv_raw_color_item_0_o));
            onClickIcon(icon_0_view);
        }


        // Listeners are attached only after the preselection above. Because of that,
        // setChecked(true) for a stored reminder does not reach RemindSwitchListener.
        this.remindCheckBox.setOnCheckedChangeListener(new RemindSwitchListener(this));
        this.nameInput.addTextChangedListener(new InputTextWatcher(this, 2));
        // The add button's listener gets code 0 and the back button's gets code 1, telling the
        // shared listener class which action to run.
        this.addNewButton.setOnClickListener(new AddListClickListener(this, 0));
        this.backButton.setOnClickListener(new AddListClickListener(this, 1));
        adLayout = findViewById(R.id.ll_adview);
        KeyboardVisibilityWatcher.attach(this.activity, new app.handlers.ConsentFormController(this, 20));
        this.adBannerLoader = new AdBannerLoader();
    }

    @Override
    public final void onDateTimeSelected(long date) {
        // Keeps the picked timestamp and writes the same formatted text to the checkbox label and
        // the preview date row, then shows the row.
        this.remindDate = date;

        String str = DateUtils.formatTimestamp(date);

        this.remindCheckBox.setText(str);
        this.remindDateText.setText(str);
        this.remindDateLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCancelled() {
        // Returns the reminder controls to their unset look: empty date text, the default checkbox
        // label, unchecked, and the date row hidden.
        this.remindDateText.setText("");
        this.remindCheckBox.setText(getString(R.string.set_remainder_date));
        this.remindCheckBox.setChecked(false);
        this.remindDateLayout.setVisibility(View.GONE);
    }


    /**
     * Moves the color highlight to the given swatch, mirroring onClickIcon but for LinearLayout
     * swatches. For example, a 40-wide swatch grows to 56 by 56 with a border. When deselected, it
     * shrinks back to 40 and gets its accent color back as a plain background.
     */
    public void onClickColor(View view) {
        Log.d("DEV_AddListActivity", "AddListActivity.onClickcOLOR()  view.id: ${view.id} ");
        View previousView = this.selectedColorView;
        if (previousView instanceof LinearLayout) {
            ViewGroup.LayoutParams layoutParams = previousView.getLayoutParams();
            layoutParams.height = layoutParams.width = this.colorSize;
            previousView.setLayoutParams(layoutParams);
            previousView.setBackgroundColor(this.selectedColor);
        }
        if (view instanceof LinearLayout) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int width = layoutParams.width;
            this.colorSize = width;
            layoutParams.width = width + 16;
            layoutParams.height = width + 16;
            view.setLayoutParams(layoutParams);
            view.setBackground(getDrawable(R.drawable.border_shape));
        }
        // The tag holds the color number. ColorScheme turns it into the accent used for the card
        // and the backgroundColor used for the three preview texts.
        this.colorId = Integer.parseInt((String) view.getTag());
        ColorScheme scheme = new ColorScheme(this.colorId);
        Integer accent = scheme.accentColor;
        this.cardLayout.setBackgroundColor(accent);

        this.numberText.setTextColor(scheme.backgroundColor);
        this.nameText.setTextColor(scheme.backgroundColor);
        this.remindDateText.setTextColor(scheme.backgroundColor);


        this.selectedColorView = view;
        // Remembering the accent lets the next call repaint this swatch once its border is
        // removed.
        this.selectedColor = accent;
    }

    @Override
    public final void onResume() {
        Log.d("DEV_AddListActivity", "onResume() ");
        super.onResume();
        // The banner loads only on the first resume. "SPL7_add_new_shopping_List" names this
        // screen's ad placement.
        if (adView == null) {
            adView = AdBannerLoader.loadAdBanner(activity, "SPL7_add_new_shopping_List");
        }
    }
}
