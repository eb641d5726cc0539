/*
 * Holds four colors picked by a numeric scheme id. The constructor selects a four-string palette
 * with a switch, parses each string with Color.parseColor and stores the results as boxed
 * Integers. Any id other than 1 to 13, including 0 and negatives, falls to the default palette.
 */
package app.color;

import android.graphics.Color;
import android.util.Log;

public final class ColorScheme {
    /**
     * The log tag is a fixed prefix joined to the simple class name, so it tracks the class name.
     */
    public static final String TAG = "CKH_".concat(ColorScheme.class.getSimpleName());
    public Integer accentColor;
    /**
     * The chained assignment sets accentColor and backgroundColor to 0, and the line below sets
     * dividerColor and textColor to Color.GRAY. These initializers run before the constructor
     * body, which then replaces all four values because every branch assigns strArr.
     */
    public Integer backgroundColor = accentColor = 0;
    public Integer dividerColor;
    public Integer textColor = dividerColor = Color.GRAY;

    public ColorScheme(int i) {
        Log.d(TAG, "SplColor() id : " + i);
        // Each palette is {accent, background, divider, text}
        String[] strArr;
        switch (i) {
            case 1:
                strArr = new String[]{"#577003", "#DDE4C3", "#CCCCCA", "#1F2900"};
                break;
            case 2:
                // parseColor reads eight-digit strings as alpha followed by RGB, so this palette's
                // accent and background carry their own alpha while the others are opaque.
                strArr = new String[]{"#DA680170", "#DADB96E1", "#CCCCCA", "#38003C"};
                break;
            case 3:
                strArr = new String[]{"#651FFF", "#C6B8E4", "#CCCCCA", "#4101CB"};
                break;
            case 4:
                strArr = new String[]{"#2979FF", "#031A42", "#CCCCCA", "#0151D9"};
                break;
            case 5:
                strArr = new String[]{"#04592F", "#B1ECCE", "#CCCCCA", "#002312"};
                break;
            case 6:
                strArr = new String[]{"#465A01", "#E3EFBA", "#CCCCCA", "#151B00"};
                break;
            case 7:
                strArr = new String[]{"#033E59", "#ABD6EA", "#CCCCCA", "#001B26"};
                break;
            case 8:
                strArr = new String[]{"#605804", "#F1ECB5", "#CCCCCA", "#1D1B00"};
                break;
            case 9:
                strArr = new String[]{"#700419", "#F3B5C1", "#CCCCCA", "#2A0008"};
                break;
            case 10:
                strArr = new String[]{"#7C032E", "#EFC2D2", "#CCCCCA", "#370013"};
                break;
            case 11:
                strArr = new String[]{"#04634B", "#C1EFE3", "#CCCCCA", "#003024"};
                break;
            case 12:
                strArr = new String[]{"#072E6E", "#A3BCE6", "#CCCCCA", "#011638"};
                break;
            case 13:
                strArr = new String[]{"#554203", "#EFE6C8", "#CCCCCA", "#171200"};
                break;
            default:
                strArr = new String[]{"#FF9100", "#130B01", "#CCCCCA", "#9B5900"};
                break;
        }
        // Indices follow the palette order: for id 1, accentColor is parsed from "#577003" and
        // textColor from "#1F2900". A malformed string would make parseColor throw
        // IllegalArgumentException.
        this.accentColor = Integer.valueOf(Color.parseColor(strArr[0]));
        this.backgroundColor = Integer.valueOf(Color.parseColor(strArr[1]));
        this.dividerColor = Integer.valueOf(Color.parseColor(strArr[2]));
        this.textColor = Integer.valueOf(Color.parseColor(strArr[3]));
    }
}
