// Stand-in for the Google Mobile Ads SDK's util class: opens a link or starts an intent for the
// SDK's debug menu.
package ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public abstract class AdUtil {
    public static void openLink(Context context, Uri uri) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void startActivity(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
