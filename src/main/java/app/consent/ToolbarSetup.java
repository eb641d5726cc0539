/*
 * Configures the activity's toolbar. It sets the app name as the title, installs the toolbar as
 * the support action bar, and binds the favorite, share and settings icons to ToolbarClickListener
 * codes 4, 5 and 6. The settings icon stays only while the stored need-consent flag reads true,
 * which it does when the flag was never written.
 */
package app.consent;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralsatec.shoppinglist7.R;

/**
 * 화면 상단 툴바를 구성하는 클래스
 */
public final class ToolbarSetup {
    public static final String tag = "APP_" + ToolbarSetup.class.getSimpleName();

    public static void setupToolbar(AppCompatActivity activity) {
        // Toolbar 설정
        Toolbar tMyToolbar = (Toolbar) activity.findViewById(R.id.tb_toolbar);

        tMyToolbar.setTitle(ResourceUtils.getStringResource(activity, R.string.app_name));

        activity.setSupportActionBar(tMyToolbar);

        // 즐겨찾기 아이콘 클릭 리스너 설정
        ImageView ivMyFavorite = (ImageView) activity.findViewById(R.id.iv_favorite_icon);
        ivMyFavorite.setOnClickListener(new ToolbarClickListener(activity, 4));

        // 공유하기 아이콘 클릭 리스너 설정
        ImageView ivMyShareTo = (ImageView) activity.findViewById(R.id.iv_share_to);
        ivMyShareTo.setOnClickListener(new ToolbarClickListener(activity, 5));

        // 설정 아이콘 클릭 리스너 설정 (동의가 필요한 경우에만 표시)
        ImageView ivMySettingIcon = (ImageView) activity.findViewById(R.id.iv_setting_icon);
        // The default of true means that a fresh install, or one after a consent reset, keeps the
        // settings icon until ConsentCallback writes false.
        boolean isNeedConsent = false;
        if (activity.getSharedPreferences("com.acme.preference_file_keyQR Scanner", Context.MODE_PRIVATE)
                .getBoolean("QR Scanner_IS_NEED_CONSENT", true)) {
            isNeedConsent = true;
        } else {
            Log.d(ConsentManager.TAG, "isNeedConsent() canShowMyAD=true, No need consent. This user not in EEA area");
        }
        if (isNeedConsent) {
            ivMySettingIcon.setOnClickListener(new ToolbarClickListener(activity, 6));
        } else {
            // GONE also removes the icon's space from the toolbar layout.
            ivMySettingIcon.setVisibility(View.GONE);
        }
    }
}
