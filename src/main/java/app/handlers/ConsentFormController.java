/*
 * Multipurpose callback chosen by kind. As a keyboard listener, kinds 20 and 21 hide the
 * activity's ad row while the keyboard is open and show it again when it closes. As a task
 * completion listener, kind 22 logs whether the subscription succeeded. For any other kind both
 * callbacks do nothing, and the object only holds its target.
 */
package app.handlers;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralsatec.shoppinglist7.R;

import app.consent.KeyboardVisibilityListener;

/**
 * One class for several small callbacks, told apart by kind: 20 and 21 make the activity's ad row
 * give way while the keyboard is open, 22 reports the result of the topic subscription, and 23 is
 * the builder an ad request is made from. With other kinds it only holds its target.
 */
public final class ConsentFormController implements KeyboardVisibilityListener, OnCompleteListener<Void> {
    public static final String TAG = "APP_" + ConsentFormController.class.getSimpleName();

    /**
     * For kinds 20 and 21 this must be an Activity whose layout contains ll_adview; the
     * one-argument constructor leaves it null, which suits only kinds that never read it.
     */
    public final Object target;
    public final int kind;

    public ConsentFormController(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ConsentFormController(int kind) {
        this(null, kind);
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        switch (kind) {
            case 20:
            case 21: {
                // The ad row takes no space while the keyboard is open.
                View adRow = ((Activity) target).findViewById(R.id.ll_adview);
                adRow.setVisibility(isOpen ? View.GONE : View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (kind == 22) {
            if (task.isSuccessful()) {
                Log.d(TAG, "subscribeToTopic: subscribed");
            } else {
                // The exception goes to Log.e, so its stack trace is logged along with the
                // failure.
                Log.e(TAG, "subscribeToTopic: failed", task.getException());
            }
        }
    }
}
