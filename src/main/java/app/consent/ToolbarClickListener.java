/*
 * Reacts to toolbar clicks by action code: 0 goes back, 1 and 4 show the rate-us dialog, 2 and 5
 * share the app, and 3 or any other code opens the settings popup menu. The two settings branches
 * differ only in the mode they pass to SettingsMenuItemListener, which handles both modes alike.
 * The listener hands itself to that menu listener, which casts it back to read its activity field.
 */
package app.consent;

import android.os.Build;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsatec.shoppinglist7.R;

/**
 * 툴바의 각 버튼(뒤로가기, 평가하기, 공유하기, 설정)을 클릭했을 때 동작하게 하는 리스너
 *
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;

    public ToolbarClickListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                new RateUsDialog().showDialog(activity);
                break;
            case 2:
                new ShareAppHelper(activity).share();
                break;
            case 3: {
                PopupMenu settingPopupMenu = new PopupMenu(activity.getApplicationContext(), v);
                MenuInflater settingMenuInflater = settingPopupMenu.getMenuInflater();
                settingMenuInflater.inflate(R.menu.setting_menu, settingPopupMenu.getMenu());
                settingPopupMenu.setOnMenuItemClickListener(
                        new SettingsMenuItemListener(this, 0));
                // setForceShowIcon exists only from API 29 (Q), so on older devices the menu shows
                // without forced icons.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    settingPopupMenu.setForceShowIcon(true);
                }
                settingPopupMenu.show();
                break;
            }
            case 4:
                new RateUsDialog().showDialog(activity);
                break;
            case 5:
                new ShareAppHelper(activity).share();
                break;
            // ToolbarSetup binds code 6 to the settings icon, so its clicks take this branch.
            default: {
                PopupMenu settingPopupMenu = new PopupMenu(activity.getApplicationContext(), v);
                MenuInflater settingMenuInflater = settingPopupMenu.getMenuInflater();
                settingMenuInflater.inflate(R.menu.setting_menu, settingPopupMenu.getMenu());
                settingPopupMenu.setOnMenuItemClickListener(
                        new SettingsMenuItemListener(this, 1));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    settingPopupMenu.setForceShowIcon(true);
                }
                settingPopupMenu.show();
                break;
            }
        }
    }
}
