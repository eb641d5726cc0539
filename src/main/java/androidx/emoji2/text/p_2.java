package androidx.emoji2.text;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsatec.shoppinglist7.R;

/**
 * Shares a short plain-text message about the app.
 */
public final class p_2 {
    public final AppCompatActivity a;

    public p_2(AppCompatActivity activity) {
        this.a = activity;
    }

    /**
     * Starts a chooser with the app's name and its store page.
     */
    public void g() {
        String text = a.getString(R.string.app_name) + ": "
                + String.format("%s?id=%s", "https://apps.samsung.com/appquery/appDetail.as", a.getPackageName());
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        a.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
