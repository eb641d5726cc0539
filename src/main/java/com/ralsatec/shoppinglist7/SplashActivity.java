/*
 * Splash screen that switches to full screen and starts a SplashCountDownTimer. The timer's
 * timeout defaults to 600 ms and can be overridden by the EXTRA_SET_TIME_OUT extra of the
 * launching intent. onClickStart opens ShoppingListActivity.
 */
package com.ralsatec.shoppinglist7;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.shoppinglist.listeners.SplashCountDownTimer;

public class SplashActivity extends AppCompatActivity {
    public View decorView;
    public final Handler handler = new Handler();
    /**
     * Timeout in milliseconds, kept when the intent lacks the extra.
     */
    public long timeoutMillis = 600L;
    public ProgressBar waitProgress = null;
    public static final int DEFAULT_INT = 0;
    public final Class mainActivityClass = ShoppingListActivity.class;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // print logs of process sequence
        System.out.println("MainActivity.onCreate()");
        // find out the decView to hold our activity's content
        decorView = getWindow().getDecorView();
        // keep the progressBar in variable by finding its ID
        waitProgress = (ProgressBar) findViewById(R.id.sps_wait);
        // Get the intent
        Intent intent = getIntent();
        if (intent != null) {
            // getLongExtra returns the current timeoutMillis when the extra is absent, so the 600
            // ms default survives.
            timeoutMillis = intent.getLongExtra("EXTRA_SET_TIME_OUT", timeoutMillis);
            Log.d("CKH_SplashActivity", "call back from other activity, Set time out to " + timeoutMillis);
        } else
        {
            Log.d("CKH_SplashActivity", "onCreate: initial call, so set time out to : " + timeoutMillis);
        }

        // hide the navigation bar and go full screen
        decorView.setSystemUiVisibility(3844);
        // start the count down timer
        new SplashCountDownTimer(this, timeoutMillis).start();
    }

    // exit activity when back key pressed in splash screen
    @Override
    public void onBackPressed() {
        Log.d("CKH_SplashActivity", " onBackPressed() exit application. by call super()");
        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("CKH_SplashActivity", " onResume() ");
    }


    // @param v The view that has been clicked to start the main activity
    public void onClickStart(View v) {
        Log.d("CKH_SplashActivity", "onClickStart() ");
        startMainActivity();
    }

    private void startMainActivity() {
        Log.d("CKH_SplashActivity", "startMainActivity() ");
        // Launches ShoppingListActivity through mainActivityClass; this method does not finish the
        // splash screen.
        Intent intent = new Intent(this, mainActivityClass);
        // Start the main activity
        startActivity(intent);
    }
}
