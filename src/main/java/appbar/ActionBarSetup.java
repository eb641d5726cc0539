package appbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Titles a screen: the activity title, shown on the Toolbar of the layout when it holds one.
 */
public final class ActionBarSetup {
    public final AppCompatActivity activity;
    public final String title;

    public ActionBarSetup(AppCompatActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    public void setup() {
        Toolbar toolbar = findToolbar(activity.findViewById(android.R.id.content));
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
        }
        activity.setTitle(title);
    }

    private static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar toolbar = findToolbar(group.getChildAt(i));
                if (toolbar != null) {
                    return toolbar;
                }
            }
        }
        return null;
    }
}
