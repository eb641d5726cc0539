/*
 * Pass-through activity-result contract: the launcher's input intent is started unchanged, and the
 * raw result code and data intent come back wrapped in an ActivityResult; kind is stored but
 * changes neither step.
 */
package app.contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts the given intent for a result and hands back the result code with its data. Kind 0 is the
 * lists screen's add-list launcher.
 */
public final class ResultContract extends ActivityResultContract<Intent, ActivityResult> {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        // The result code is not checked here, so RESULT_CANCELED and null data reach the callback
        // as they are.
        return new ActivityResult(resultCode, intent);
    }
}
