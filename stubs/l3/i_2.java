// Stand-in for the Google Mobile Ads SDK's debug-menu holder (i_2): the context its links open on.
package l3;

import android.content.Context;

public final class i_2 {
    public final Context a;

    public i_2(Context a) {
        this.a = a;
    }
}
