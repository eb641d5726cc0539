/*
 * Keeps one stateless shared instance for every screen. applyInsets stops the window from fitting
 * inside the system bars and registers that same object as the view's insets listener. The
 * framework then calls onApplyWindowInsets whenever insets change, and the bar sizes are copied
 * into the view's padding.
 */
package display;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Draws a screen edge to edge: the window goes behind the system bars and the given view is padded
 * by their insets.
 */
public final class EdgeToEdgeHelper implements OnApplyWindowInsetsListener {
    private static final EdgeToEdgeHelper INSTANCE = new EdgeToEdgeHelper();

    public static EdgeToEdgeHelper getInstance() {
        return INSTANCE;
    }

    public void applyInsets(Activity activity, View view) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(view, this);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces any padding the layout gave the view; e.g. a top bar of 24 and a bottom bar of
        // 48 give padding 0, 24, 0, 48.
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
