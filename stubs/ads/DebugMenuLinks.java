// Stand-in for the Google Mobile Ads SDK's debug-menu link holder: the context its links open on.
package ads;

import android.content.Context;

public final class DebugMenuLinks {
    public final Context context;

    public DebugMenuLinks(Context context) {
        this.context = context;
    }
}
