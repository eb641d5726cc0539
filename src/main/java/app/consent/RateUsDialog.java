package app.consent;

import com.ralsatec.shoppinglist7.R;

/**
 * 앱 평가를 요청하는 Dialog 를 그리는 클래스
 */
public final class RateUsDialog {
    public static final String tag = "APP_" + RateUsDialog.class.getSimpleName();

    /**
     * 앱을 평가할 것인지 물어보는 다이얼로그를 그려주는 메서드
     */
    public void showDialog(e.l_2 activity) {
        // Each call builds and shows a new dialog. Nothing keeps it for reuse.
        androidx.fragment.app.l_2 builder = new androidx.fragment.app.l_2(activity);
        builder.e(ResourceUtils.getStringResource(activity, R.string.my_rate_us_title));
        e.e_2 p = (e.e_2) builder.b;
        p.g = ResourceUtils.getStringResource(activity, R.string.my_rate_us_message);
        p.c = R.drawable.ic_icon_main_x24;
        p.h = ResourceUtils.getStringResource(activity, R.string.my_rate_us_btn_ok);
        // The first text and listener pair opens the store page. The second only dismisses,
        // through ActionClickListener kind 0.
        p.i = new ShareOrRateClickListener(this, activity);
        p.j = ResourceUtils.getStringResource(activity, R.string.my_rate_us_btn_next_time);
        p.k = new ActionClickListener(this, 0);

        builder.c().show();
    }
}
