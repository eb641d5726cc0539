package app.consent;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * timestamp 를 날짜 문자열로 출력해 주는 Util
 */
public abstract class DateUtils {
    public static final String tag = "APP_" + DateUtils.class.getSimpleName();

    static {
        new SimpleDateFormat("MMM dd, yyyy, HH:mm", Locale.US);
    }

    /**
     * 현재 로케일로 날짜 및 시간을 형식화 해주는 메서드
     *
     * @param timestamp timestamp
     * @return 날짜 및 시간 문자열
     */
    public static String formatTimestamp(long timestamp) {
        // Milliseconds since the epoch, shown in the device's default time zone.
        DateTime dateTime = new DateTime(timestamp);

        Locale locale = Locale.getDefault();
        // The month abbreviation follows the device language. HH is 24-hour and zero-padded.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MMM dd, yyyy, HH:mm").withLocale(locale);

        String str = formatter.print(dateTime);
        Log.d(tag, "convertDateTimeToLong() date : " + str);
        return str;
    }
}
