/*
 * Holds an int constant zero, and its static initializer creates four US-locale SimpleDateFormat
 * objects when the class loads.
 */
package app.consent;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * date 형식을 담고 있는 class
 *
 */
public abstract class DateFormats {
    public static final int zero = 0;
    static {
        Locale locale = Locale.US;
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        new SimpleDateFormat("MMM dd, yyyy", locale);
        new SimpleDateFormat("MMM dd, yyyy, HH:mm", locale);
        new SimpleDateFormat("yyyy.MM.dd HH:mm", locale);
    }
}
