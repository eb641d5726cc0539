// Stand-in for the Google Mobile Ads SDK's maximum ad content rating (RequestConfiguration).
package ads;

public final class MaxAdContentRating {
    public static final MaxAdContentRating DEFAULT = new MaxAdContentRating("");

    public final String value;

    public MaxAdContentRating(String value) {
        this.value = value;
    }
}
