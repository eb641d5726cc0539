/*
 * Shows a short toast from a string resource; the abstract class holds only this static helper.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public abstract class DialogUtils {
    // A short message at the bottom of the screen.
    public static void showMessage(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
