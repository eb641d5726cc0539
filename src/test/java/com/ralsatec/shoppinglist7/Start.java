/*
 * Also runs as a program: main runs the class's single test through JUnitCore and exits with 0
 * only if it passed. launch() builds the launcher activity and advances the main looper by one
 * second so that delayed starts can fire. It then follows each started intent with start(), which
 * builds the named activity up to visible, and stops when an activity starts nothing during its
 * own setup. The test walks the view tree of the screen reached with collectTexts and prints the
 * result.
 */
package com.ralsatec.shoppinglist7;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way the launcher does, with Robolectric as the Android host: the MAIN/LAUNCHER
 * activity is resolved from the manifest and started, the main looper runs through the splash, and
 * the screen reached is printed with its visible texts. Run: see README ("Start the app").
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    /** The activity reached from the launcher once the splash time has passed. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and start() would then fail on it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        // Only the first activity gets this one-second advance; later ones are followed only
        // through starts they make while being set up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Nothing breaks a cycle: two activities that start each other during setup would keep
        // this loop running.
        while (next != null) {
            activity = start(next);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The component's class name is loaded by reflection, and an unknown name throws
        // ClassNotFoundException.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // visible() attaches the window, which collectTexts needs because isShown is false for
        // views that are not attached to a window.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    static void collectTexts(View view, StringBuilder out) {
        // A hidden view skips its whole subtree, since isShown also checks every ancestor.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their texts are collected; empty texts are
        // left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen reached: " + activity.getClass().getSimpleName() + "\n" + texts);
    }
}
