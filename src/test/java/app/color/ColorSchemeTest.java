/*
 * Checks under Robolectric that a known id yields its own palette and that an unknown id, here 14,
 * falls back to the default palette.
 */
package app.color;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorSchemeTest {
    @Test
    public void anIdPicksItsPaletteEightDigitsKeepTheirAlphaOtherIdsTheDefault() {
        ColorScheme two = new ColorScheme(2);
        // An eight-digit value keeps its own leading alpha byte instead of being made opaque.
        assertEquals(0xDA680170, (int) two.accentColor);
        assertEquals(0xDADB96E1, (int) two.backgroundColor);
        assertEquals(0xFFCCCCCA, (int) two.dividerColor);
        assertEquals(0xFF38003C, (int) two.textColor);
        ColorScheme other = new ColorScheme(14);
        assertEquals(0xFFFF9100, (int) other.accentColor);
        assertEquals(0xFF130B01, (int) other.backgroundColor);
        assertEquals(0xFF9B5900, (int) other.textColor);
    }
}
