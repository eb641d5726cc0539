/*
 * Builds a share text from the app name and a store page address that carries the package name as
 * its id, then opens the system chooser so the user picks the target app.
 */
package app.consent;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsatec.shoppinglist7.R;

/**
 * Shares a short plain-text message about the app.
 */
public final class ShareAppHelper {
    public final AppCompatActivity activity;

    public ShareAppHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts a chooser with the app's name and its store page.
     */
    public void share() {
        // For package p the text reads "<app name>: <store page>?id=p".
        String text = activity.getString(R.string.app_name) + ": "
                + String.format("%s?id=%s", "https://apps.samsung.com/appquery/appDetail.as", activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
