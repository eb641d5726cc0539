/*
 * Shows a rationale screen for the notification permission with a toolbar and two picture buttons.
 * onCreate gives each button a RationaleButtonClickListener built with this activity and code 0 or
 * 1. Both permission launchers report to a PermissionResultCallback made with code 18, so a result
 * follows the same path whichever launcher requested it.
 */
package com.ralsatec.shoppinglist7;

import callbacks.PermissionResultCallback;

import appbar.ActionBarSetup;
import appbar.NotificationScheduler;

import listeners.RationaleButtonClickListener;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ralsatec.base.ui.MyPictureButton;

import androidx.appcompat.app.AppCompatActivity;

import logging.Logger;

import display.EdgeToEdgeHelper;

public class ShowRequestNotiRationaleActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate.
     */
    public ShowRequestNotiRationaleActivity activity = null;

    public ActionBarSetup toolbar = null;
    public MyPictureButton negativeButton = null;
    public MyPictureButton positiveButton = null;

    // Activity result launchers, registered while the activity is constructed
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new PermissionResultCallback(18, this));

    /**
     * Like permissionLauncher, this is registered as a field because the Activity Result API
     * rejects registration after the activity has started. It gets its own callback instance with
     * identical arguments.
     */
    public final ActivityResultLauncher notificationSettingsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new PermissionResultCallback(18, this)
    );
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        Logger.log("%s.onCreate() ", getClass().getSimpleName());
        // The layout must be in place before the findViewById calls below.
        setContentView(R.layout.activity_show_request_noti_rationale);

        ConstraintLayout myMainAppBackGround = findViewById(R.id.mainAppBackGround);
        EdgeToEdgeHelper.getInstance().applyInsets(activity, myMainAppBackGround);

        toolbar = new ActionBarSetup(activity, "Notification Rationale");
        toolbar.setup();

        NotificationScheduler notificationScheduler = new NotificationScheduler(activity, toolbar);

        // The positive button takes the increment icons and the negative button the decrement
        // icons, looked up through the increase and decrease view IDs.
        positiveButton = findViewById(R.id.increaseButton);
        negativeButton = findViewById(R.id.decreaseButton);
        positiveButton.enabledIconRes = R.drawable.ic_increment;
        positiveButton.disabledIconRes = R.drawable.ic_increment_disabled;
        positiveButton.applyDisabledStyle();

        negativeButton.enabledIconRes = R.drawable.ic_decrement;
        negativeButton.disabledIconRes = R.drawable.ic_decrement_disabled;
        negativeButton.applyDisabledStyle();

        // Listeners are attached between the disabled and enabled style calls, so both buttons
        // switch to their enabled look only after they have a click handler.
        positiveButton.setOnClickListener(new RationaleButtonClickListener(this, 0));
        negativeButton.setOnClickListener(new RationaleButtonClickListener(this, 1));

        positiveButton.applyEnabledStyle();
        negativeButton.applyEnabledStyle();
    }
}
