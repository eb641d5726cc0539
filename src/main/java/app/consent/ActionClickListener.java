/*
 * Handles a dialog button press by switching on the kind chosen at construction. Kind 0 only
 * dismisses the dialog. Kind 1 clears the two stored consent flags and confirms with a toast. Kind
 * 2 stores the pressed button index in a shared counter, and kind 3 advances a debug menu. Any
 * other kind opens a fixed link through AdUtil. The target object is read differently for each
 * kind, so one listener class serves several unrelated dialogs.
 */
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.ralsatec.shoppinglist7.R;

import java.util.concurrent.atomic.AtomicInteger;

import ads.AdUtil;
import ads.DebugMenu;
import ads.DebugMenuLinks;

/**
 * Dialog 창의 버튼 클릭을 처리하는 리스너
 *
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The type of target must match kind: 1 needs an Activity, 2 an AtomicInteger, 3 a DebugMenu and
     * higher values a DebugMenuLinks. Otherwise the cast fails.
     */
    public ActionClickListener(Object target, int action) {
        this.kind = action;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1: {
                // 저장된 동의 정보를 초기화한다.
                Activity activity = (Activity) target;
                // Both flags are removed rather than set to false, so ToolbarSetup's read default
                // of true for the need-consent flag applies again and the settings icon reappears.
                SharedPreferences.Editor needConsentEditor = activity
                        .getSharedPreferences("com.acme.preference_file_keyQR Scanner", Context.MODE_PRIVATE).edit();
                needConsentEditor.remove("QR Scanner_IS_NEED_CONSENT");
                needConsentEditor.apply();
                SharedPreferences.Editor consentedEditor = activity
                        .getSharedPreferences("com.acme.preference_file_keyQR Scanner", Context.MODE_PRIVATE).edit();
                consentedEditor.remove("QR Scanner_CONSENTED");
                consentedEditor.apply();

                dialog.dismiss();

                Toast.makeText(
                        activity,
                        ResourceUtils.getStringResource(activity, R.string.ump_reset_consent_reset_success),
                        Toast.LENGTH_SHORT
                ).show();
                break;
            }
            // The which value goes into the AtomicInteger, where any code holding the same
            // instance can read the choice after the dialog closes.
            case 2:
                ((AtomicInteger) target).set(which);
                break;
            case 3:
                ((DebugMenu) target).showNext();
                break;
            // Every kind above 3, and any negative kind, lands here.
            default: {
                AdUtil.openLink(((DebugMenuLinks) target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
            }
        }
    }
}
