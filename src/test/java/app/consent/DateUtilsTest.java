/*
 * Checks that DateUtils.formatTimestamp renders epoch milliseconds as abbreviated month, two-digit
 * day, year and 24-hour time, following the default locale and the default Joda zone. setUp pins
 * both defaults to US and UTC, and tearDown puts the saved ones back so other tests in the same
 * process are not affected.
 */
package app.consent;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
    private Locale locale;
    private DateTimeZone zone;

    @Before
    public void setUp() {
        // Both defaults are JVM-wide, so they are saved before being overridden.
        locale = Locale.getDefault();
        zone = DateTimeZone.getDefault();
        Locale.setDefault(Locale.US);
        DateTimeZone.setDefault(DateTimeZone.UTC);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        DateTimeZone.setDefault(zone);
    }

    @Test
    public void formatsMonthDayYearAnd24HourTime() {
        assertEquals("Jan 01, 1970, 00:00", DateUtils.formatTimestamp(0L));
        // 2023-11-14T22:13:20Z
        assertEquals("Nov 14, 2023, 22:13", DateUtils.formatTimestamp(1700000000000L));
        // 1700000000000 ms is 22:13:20 UTC. At +9 hours it is 07:13 on the following day, so the
        // day, the time and the German month abbreviation all follow the new defaults.
        DateTimeZone.setDefault(DateTimeZone.forOffsetHours(9));
        Locale.setDefault(Locale.GERMANY);
        assertEquals("Nov. 15, 2023, 07:13", DateUtils.formatTimestamp(1700000000000L));
    }
}
