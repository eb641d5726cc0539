package b0;

import android.widget.PopupMenu;

/**
 * PopupMenu helper.
 */
public abstract class l_2 {
    /**
     * Shows the menu items' icons (Android 10 and above).
     */
    public static void u(PopupMenu popupMenu) {
        popupMenu.setForceShowIcon(true);
    }
}
