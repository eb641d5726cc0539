/*
 * Activity-result callback that only logs its kind and the result code under a fixed tag; it
 * ignores the data intent, so every result, cancellation included, has no other effect here.
 */
package app.results;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the result of a ResultContract launch. Kind 0 (the lists screen's add-list launcher)
 * only logs the result code; the screen reloads its lists on resume.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Log.d("CKH_ShoppingListActivity", "onActivityResult() kind : " + kind + " resultCode : " + result.getResultCode());
    }
}
