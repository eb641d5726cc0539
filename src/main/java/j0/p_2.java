package j0;

/**
 * String helper: joins a text and a number, e.g. b("PERFERENCES_WEEKDAY_", 3) gives
 * "PERFERENCES_WEEKDAY_3".
 */
public abstract class p_2 {
    public static String b(String s, int i) {
        return s + i;
    }
}
