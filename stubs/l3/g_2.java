// Stand-in for the Google Mobile Ads SDK's debug-menu helper (g_2): the context it shows on (a);
// b() is the menu's next step, which has nothing to show without an ad service.
package l3;

import android.content.Context;

public final class g_2 {
    public final Context a;

    public g_2(Context a) {
        this.a = a;
    }

    public void b() {
    }
}
