/*
 * Handles the settings popup menu in both modes alike. An item titled Reset consent, matched
 * case-insensitively, opens the reset consent dialog for the toolbar listener's activity.
 */
package app.consent;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public final class SettingsMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * This must be a ToolbarClickListener, since the activity is reached by casting it.
     */
    public final View.OnClickListener listener;
    public final int mode;

    public SettingsMenuItemListener(View.OnClickListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (mode) {
            case 0:
                if (item.getTitle().toString().equalsIgnoreCase("Reset consent")) {
                    ConsentManager.showResetConsentDialog(
                            ((ToolbarClickListener) listener).activity);
                }
                break;
            default:
                if (item.getTitle().toString().equalsIgnoreCase("Reset consent")) {
                    ConsentManager.showResetConsentDialog(
                            ((ToolbarClickListener) listener).activity);
                }
                break;
        }
        // True is returned for every item, marking the click as handled even when the title did
        // not match.
        return true;
    }
}
