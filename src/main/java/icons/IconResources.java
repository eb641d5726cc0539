/*
 * Maps a list icon id to its drawable by indexing a fixed array of fourteen entries, so the id is
 * simply the array position.
 */
package icons;

import com.ralsatec.shoppinglist7.R;

/**
 * The list-icon table: list icon ids 0..13 and their drawables.
 */
public abstract class IconResources {
    private static final int[] ICONS = {
            R.drawable.ic_list_0,
            R.drawable.ic_list_1,
            R.drawable.ic_list_2,
            R.drawable.ic_list_3,
            R.drawable.ic_list_4,
            R.drawable.ic_list_5,
            R.drawable.ic_list_6,
            R.drawable.ic_list_7,
            R.drawable.ic_list_8,
            R.drawable.ic_list_9,
            R.drawable.ic_list_10,
            R.drawable.ic_list_11,
            R.drawable.ic_list_12,
            R.drawable.ic_list_13
    };

    /**
     * An id outside 0..13 gets icon 0, as the list form selects icon 0 for such an id.
     */
    public static int getIconResId(int iconId) {
        // E.g. 13 gives ic_list_13, while 14 and -1 both give ic_list_0; the range check prevents
        // an ArrayIndexOutOfBoundsException.
        return iconId >= 0 && iconId < ICONS.length ? ICONS[iconId] : ICONS[0];
    }
}
