/*
 * Splash-screen countdown that ticks every 10 ms and turns elapsed time into a 0–100 progress bar
 * value. When time runs out, it starts the splash activity's mainActivityClass.
 */
package app.shoppinglist.listeners;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.ralsatec.shoppinglist7.SplashActivity;

public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity activity;

    @Override
    public final void onFinish() {
        Log.d("CKH_SplashActivity", "countdown().onFinish() ");
        SplashActivity splash = this.activity;
        Handler handler = splash.handler;
        Log.d("CKH_SplashActivity", "startMainActivity() ");
        splash.startActivity(new Intent(splash, splash.mainActivityClass));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        SplashActivity splash = this.activity;
        // Progress is elapsed time over timeoutMillis times 100, truncated to int. For example,
        // timeoutMillis 2000 with 500 ms left gives 1500 / 2000 * 100 = 75.
        int progress = (int) ((float) (splash.timeoutMillis - millisUntilFinished) / (float) splash.timeoutMillis * 100.0);
        splash.waitProgress.setProgress(progress);
        Log.d("CKH_SplashActivity", "setProgress() total : " + progress);
    }

    public SplashCountDownTimer(SplashActivity activity, long millisInFuture) {
        // The 10 ms interval sets how often onTick updates the bar.
        super(millisInFuture, 10L);
        this.activity = activity;
    }
}
