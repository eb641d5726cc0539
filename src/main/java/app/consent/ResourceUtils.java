/*
 * Looks up string resources through a context, and its static initializer creates several
 * DecimalFormat objects and one regex Pattern when the class loads.
 */
package app.consent;

import android.content.Context;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 주어진 resource id 에 해당하는 스트링을 반환하는 유틸.
 *
 */
public abstract class ResourceUtils {
    public static int zero;

    static {
        new DecimalFormat("#.00");
        new DecimalFormat("#.000");
        new DecimalFormat("#,###,###,##0.00");
        new DecimalFormat("#,###,###,##0.000");
        new DecimalFormat("#,###,###,##0");
        Pattern.compile("\\d+(\\d+)?");
    }

    /**
     * The Integer id is unboxed when passed to getString, so a null id throws
     * NullPointerException.
     */
    public static String getStringResource(Context context, Integer stringResourceId) {
        return context.getResources().getString(stringResourceId);
    }
}
