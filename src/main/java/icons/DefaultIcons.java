/*
 * Holds a single boxed drawable resource id as a shared static constant.
 */
package icons;

import com.ralsatec.shoppinglist7.R;

/**
 * The fallback food icon, for an icon index outside FoodCatalog.foodIcons.
 */
public abstract class DefaultIcons {
    public static final Integer fallback = R.drawable.ic_food_default;

}
