package app.color;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorSchemeTest {
    @Test
    public void idsOneToThirteenPickTheirPaletteOthersTheDefault() {
        ColorScheme five = new ColorScheme(5);
        assertEquals(Color.parseColor("#04592F"), (int) five.accentColor);
        assertEquals(Color.parseColor("#B1ECCE"), (int) five.backgroundColor);
        assertEquals(Color.parseColor("#CCCCCA"), (int) five.dividerColor);
        assertEquals(Color.parseColor("#002312"), (int) five.textColor);
        assertEquals(Color.parseColor("#554203"), (int) new ColorScheme(13).accentColor);
        for (int id : new int[]{0, 14, -1}) {
            ColorScheme scheme = new ColorScheme(id);
            assertEquals(0xFFFF9100, (int) scheme.accentColor);
            assertEquals(0xFF130B01, (int) scheme.backgroundColor);
            assertEquals(0xFF9B5900, (int) scheme.textColor);
        }
    }

    @Test
    public void eightDigitColourKeepsItsAlpha() {
        ColorScheme two = new ColorScheme(2);
        assertEquals(0xDA680170, (int) two.accentColor);
        assertEquals(0xDADB96E1, (int) two.backgroundColor);
        assertEquals(0xFF38003C, (int) two.textColor);
    }
}
