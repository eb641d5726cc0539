/*
 * Shows an alert asking the user to rate the app. Its positive button opens the store page through
 * ShareOrRateClickListener, and its negative button only dismisses the alert.
 */
package app.consent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ralsatec.shoppinglist7.R;

/**
 * 앱 평가를 요청하는 Dialog 를 그리는 클래스
 */
public final class RateUsDialog {
    public static final String tag = "APP_" + RateUsDialog.class.getSimpleName();

    /**
     * 앱을 평가할 것인지 물어보는 다이얼로그를 그려주는 메서드
     */
    public void showDialog(AppCompatActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(ResourceUtils.getStringResource(activity, R.string.my_rate_us_title));
        builder.setMessage(ResourceUtils.getStringResource(activity, R.string.my_rate_us_message));
        builder.setIcon(R.drawable.ic_icon_main_x24);
        builder.setPositiveButton(ResourceUtils.getStringResource(activity, R.string.my_rate_us_btn_ok),
                new ShareOrRateClickListener(this, activity));
        // ActionClickListener kind 0 only dismisses the dialog, so this RateUsDialog passed as its
        // target is never cast.
        builder.setNegativeButton(ResourceUtils.getStringResource(activity, R.string.my_rate_us_btn_next_time),
                new ActionClickListener(this, 0));

        builder.create().show();
    }
}
