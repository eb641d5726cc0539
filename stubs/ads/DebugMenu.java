// Stand-in for the Google Mobile Ads SDK's debug menu: the context it shows on; showNext() is the
// menu's next step, which has nothing to show without an ad service.
package ads;

import android.content.Context;

public final class DebugMenu {
    public final Context context;

    public DebugMenu(Context context) {
        this.context = context;
    }

    public void showNext() {
    }
}
