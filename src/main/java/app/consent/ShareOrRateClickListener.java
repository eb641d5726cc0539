/*
 * Serves two dialogs, and the constructor used decides which one. The rate-us constructor sets
 * mode 0, which opens the app's store detail page through a VIEW intent built from the package
 * name. The debug-menu constructor sets mode 1, which shares the given text through a system
 * chooser. The payload and context fields change meaning with the mode, so each branch casts them
 * back to the types its constructor stored.
 */
package app.consent;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsatec.shoppinglist7.R;

import app.util.DialogUtils;

import ads.AdUtil;
import ads.DebugMenu;

/**
 * 평가하기 및 공유하기 버튼을 동작하게 하는 리스너
 *
 */
public final class ShareOrRateClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object payload;
    public final Object context;

    public ShareOrRateClickListener(RateUsDialog dialog, AppCompatActivity activity) {
        this.mode = 0;
        this.payload = dialog;
        this.context = activity;
    }

    public ShareOrRateClickListener(DebugMenu helper, String text) {
        this.mode = 1;
        // In mode 1, context holds the DebugMenu rather than an Android context.
        this.context = helper;
        this.payload = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                Activity activity = (Activity) context;
                try {
                    // 삼성 스토어의 앱 상세 페이지로 이동한다.
                    String uri = String.format("%s?id=%s", "https://apps.samsung.com/appquery/appDetail.as",
                            activity.getPackageName());
                    Log.d(RateUsDialog.tag, " uri : " + uri);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                    // These flags open the store page in a new document task each time and keep it
                    // out of the history stack once the user leaves it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no app can handle the URL a message is shown instead, and the dialog is
                    // dismissed in either case.
                    DialogUtils.showMessage(activity, R.string.my_rate_us_message_samsung_market_not_found);
                }
                dialog.dismiss();
                break;
            }
            default: {
                DebugMenu debugMenu = (DebugMenu) context;
                String text = (String) payload;
                Intent intent = Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain")
                        .putExtra("android.intent.extra.TEXT", text), "Share via");
                AdUtil.startActivity(debugMenu.context, intent);
                break;
            }
        }
    }
}
