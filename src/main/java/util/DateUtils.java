/*
 * A shared 24-hour pattern, with hours 00 to 23 and Locale.US fixing the digits whatever the
 * device language.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The date-time text the reminder worker stores and compares: date, a space, then the time with
 * the hour before the first colon.
 */
public abstract class DateUtils {
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
}
