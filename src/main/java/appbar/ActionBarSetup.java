/*
 * Makes the layout's tb_toolbar the activity's action bar, then sets the title; setup must run
 * after setContentView, or findViewById finds no toolbar.
 */
package appbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralsatec.shoppinglist7.R;

/**
 * Titles a screen: the activity title, shown on the Toolbar of its layout.
 */
public final class ActionBarSetup {
    public final AppCompatActivity activity;
    public final String title;

    public ActionBarSetup(AppCompatActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    public void setup() {
        Toolbar toolbar = activity.findViewById(R.id.tb_toolbar);
        activity.setSupportActionBar(toolbar);
        activity.setTitle(title);
    }
}
