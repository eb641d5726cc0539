// Stand-in for the Google Mobile Ads SDK's merged util class (p0_2): opens a link or starts an
// intent for the SDK's debug menu.
package l3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class p0_2 {
    public static void p(Context context, Uri uri) {
        o(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void o(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
