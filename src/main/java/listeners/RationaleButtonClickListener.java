/*
 * Every kind other than 0 takes the leave branch, so only kind 0 starts the permission request.
 * The answer arrives in the callback that the activity's launcher was registered with.
 */
package listeners;

import android.view.View;

import com.ralsatec.shoppinglist7.ShowRequestNotiRationaleActivity;

/**
 * Buttons of the rationale screen: 0 asks for the notification permission, 1 leaves.
 */
public final class RationaleButtonClickListener implements View.OnClickListener {
    public final ShowRequestNotiRationaleActivity activity;
    public final int kind;

    public RationaleButtonClickListener(ShowRequestNotiRationaleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            activity.finish();
        }
    }
}
