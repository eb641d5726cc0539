/*
 * Shows and edits when notifications fire, as one stored hour plus seven weekday flags. onCreate
 * reads the saved values, fills the hour field, AM/PM buttons and day check boxes from them, and
 * attaches listeners that each get this activity and an integer code. The public fields, chiefly
 * atHour, isAm and the views, are the state those listeners share with the activity.
 * updateTimeDisplay redraws the hour text and AM/PM colours from atHour and isAm, and it needs the
 * views that onCreate looks up, so onCreate must run first.
 */
package com.ralsatec.shoppinglist7;

import preferences.PreferenceStore;

import callbacks.PermissionResultCallback;

import appbar.ActionBarSetup;
import appbar.NotificationScheduler;

import notification.AppSettings;

import listeners.AmPmCheckListener;
import listeners.TimeButtonClickListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ralsatec.base.ui.MyPictureButton;

import androidx.appcompat.app.AppCompatActivity;

import logging.Logger;

import display.EdgeToEdgeHelper;

/**
 * Screen state is kept in public fields so the listener classes that receive this activity can
 * read and change it.
 */
public class SetNotiDateTimeActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;
    /**
     * Set to this in onCreate and null before that.
     */
    public SetNotiDateTimeActivity activity = null;

    public ActionBarSetup toolbar = null;
    public MyPictureButton decreaseButton = null;
    public MyPictureButton increaseButton = null;

    public CheckBox amPmCheckBox = null;
    public CheckBox mondayCheckBox = null;
    public CheckBox tuesdayCheckBox = null;
    public CheckBox wednesdayCheckBox = null;
    public CheckBox thursdayCheckBox = null;
    public CheckBox fridayCheckBox = null;
    public CheckBox saturdayCheckBox = null;
    public CheckBox sundayCheckBox = null;

    public Button incrementHourButton = null;
    public Button decrementHourButton = null;
    public Button amButton = null;
    public Button pmButton = null;
    public EditText hourEditText = null;
    /**
     * These defaults match the fallback used when no hour is stored: 10 is below 12, so isAm
     * starts true.
     */
    public boolean isAm = true;
    public int atHour = 10;
    public AppSettings appSettings;

    // Activity result launchers, registered while the activity is constructed
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new PermissionResultCallback(17, this)
    );
    /**
     * This uses the same permission-request contract as permissionLauncher but sends its result to
     * a PreferenceStore instead of the code-17 callback. Both launchers are field initializers
     * because the Activity Result API requires registration before the activity reaches STARTED,
     * and registering later throws IllegalStateException.
     */
    public final ActivityResultLauncher notificationSettingsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new PreferenceStore()
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This self reference is used by the setup calls below and by updateTimeDisplay.
        activity = this;
        Logger.log("%s.onCreate() ", getClass().getSimpleName());
        // The layout must be set before any findViewById call, or those lookups return null.
        setContentView(R.layout.activity_set_noti_datetime);

        ConstraintLayout myMainAppBackGround = findViewById(R.id.mainAppBackGround);
        EdgeToEdgeHelper.getInstance().applyInsets(activity, myMainAppBackGround);

        toolbar = new ActionBarSetup(activity, "Set Notification Datetime");
        toolbar.setup();

        NotificationScheduler notificationScheduler = new NotificationScheduler(activity, toolbar);
        appSettings = new AppSettings(activity);

        SharedPreferences sharedPref = activity.getSharedPreferences(
                "com.qrs.preference_file_keyShopping List", Context.MODE_PRIVATE);
        // A missing hour falls back to 10. An hour of 12 or more counts as PM, so 11 gives AM
        // while 12 and 15 give PM.
        atHour = sharedPref.getInt("PERFERENCES_AT_HOUR", 10);
        if (atHour >= 12) {
            isAm = false;
        } else {
            isAm = true;
        }
        Logger.log("onCreate: atHour=" + atHour + "   isAM=" + isAm);
        amPmCheckBox = findViewById(R.id.ampmCheckBox);
        mondayCheckBox = findViewById(R.id.mondayCheckBox);
        tuesdayCheckBox = findViewById(R.id.tuesdayCheckBox);
        wednesdayCheckBox = findViewById(R.id.wenesdayCheckBox);
        thursdayCheckBox = findViewById(R.id.thursdayCheckBox);
        fridayCheckBox = findViewById(R.id.fridayCheckBox);
        saturdayCheckBox = findViewById(R.id.saturdayCheckBox);
        sundayCheckBox = findViewById(R.id.sundayCheckBox);

        // Weekday keys run from 0 for Monday to 6 for Sunday, and with nothing stored only
        // Saturday and Sunday start checked. These flags are read through PreferenceStore with the
        // settings' context, not from sharedPref above.
        mondayCheckBox.setChecked(PreferenceStore.getBoolean(appSettings.context, "PERFERENCES_WEEKDAY_0", false));
        tuesdayCheckBox.setChecked(PreferenceStore.getBoolean(appSettings.context, "PERFERENCES_WEEKDAY_1", false));
        wednesdayCheckBox.setChecked(PreferenceStore.getBoolean(appSettings.context, "PERFERENCES_WEEKDAY_2", false));
        thursdayCheckBox.setChecked(PreferenceStore.getBoolean(appSettings.context, "PERFERENCES_WEEKDAY_3", false));
        fridayCheckBox.setChecked(PreferenceStore.getBoolean(appSettings.context, "PERFERENCES_WEEKDAY_4", false));
        saturdayCheckBox.setChecked(PreferenceStore.getBoolean(appSettings.context, "PERFERENCES_WEEKDAY_5", true));
        sundayCheckBox.setChecked(PreferenceStore.getBoolean(appSettings.context, "PERFERENCES_WEEKDAY_6", true));

        incrementHourButton = findViewById(R.id.incrementHourButton);
        decrementHourButton = findViewById(R.id.decrementHourButton);
        amButton = findViewById(R.id.amButton);
        pmButton = findViewById(R.id.pmButton);
        hourEditText = findViewById(R.id.hourEditText);
        increaseButton = findViewById(R.id.increaseButton);
        decreaseButton = findViewById(R.id.decreaseButton);
        // Both icon resources are assigned before applyDisabledStyle, and applyEnabledStyle is
        // only called after the click listeners are attached.
        increaseButton.enabledIconRes = R.drawable.ic_increment;
        increaseButton.disabledIconRes = R.drawable.ic_increment_disabled;
        increaseButton.applyDisabledStyle();

        decreaseButton.enabledIconRes = R.drawable.ic_decrement;
        decreaseButton.disabledIconRes = R.drawable.ic_decrement_disabled;
        decreaseButton.applyDisabledStyle();

        // Every time control gets a TimeButtonClickListener built with this activity, and the
        // integer code is the only argument that differs between them.
        increaseButton.setOnClickListener(new TimeButtonClickListener(this, 0));
        decreaseButton.setOnClickListener(new TimeButtonClickListener(this, 1));
        increaseButton.applyEnabledStyle();
        decreaseButton.applyEnabledStyle();
        amPmCheckBox.setOnCheckedChangeListener(new AmPmCheckListener(this, 1));
        incrementHourButton.setOnClickListener(new TimeButtonClickListener(this, 2));
        decrementHourButton.setOnClickListener(new TimeButtonClickListener(this, 3));
        amButton.setOnClickListener(new TimeButtonClickListener(this, 4));
        pmButton.setOnClickListener(new TimeButtonClickListener(this, 5));
        // A View holds a single click listener, so this replaces the code-1 listener set on
        // decreaseButton above, and taps on it now deliver code 6.
        decreaseButton.setOnClickListener(new TimeButtonClickListener(this, 6));
        // This runs last, once atHour, isAm, the AM/PM buttons and the hour field are all in
        // place.
        updateTimeDisplay();
    }

    /**
     * The AM and PM buttons swap two colours according to isAm, and the hour is then written in
     * 12-hour form.
     */
    public final void updateTimeDisplay() {
        if (isAm) {
            amButton.setTextColor(activity.getResources().getColor(R.color.customBackGroundActionButton, null));
            pmButton.setTextColor(activity.getResources().getColor(R.color.customBottomNavigationSelectedText, null));
        } else {
            amButton.setTextColor(activity.getResources().getColor(R.color.customBottomNavigationSelectedText, null));
            pmButton.setTextColor(activity.getResources().getColor(R.color.customBackGroundActionButton, null));
        }
        // Hours up to 12 show as they are and larger ones drop 12, so 12 shows 12, 15 shows 3 and
        // 0 shows 0.
        if (atHour <= 12) {
            hourEditText.setText(Integer.toString(atHour));
        } else {
            hourEditText.setText(Integer.toString(atHour - 12));
        }
    }

}
