// Stand-in for the Google Mobile Ads SDK's RequestConfiguration: the tags and rating that apply to
// every ad request (-1 means a tag is unset).
package ads;

import java.util.List;

public final class RequestConfiguration {
    public final int childDirectedTag;
    public final int underAgeTag;
    public final String maxAdContentRatingName;
    public final List<String> testDeviceIds;
    public final MaxAdContentRating maxAdContentRating;

    public RequestConfiguration(int childDirectedTag, int underAgeTag, String maxAdContentRatingName,
            List<String> testDeviceIds, MaxAdContentRating maxAdContentRating) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.maxAdContentRatingName = maxAdContentRatingName;
        this.testDeviceIds = testDeviceIds;
        this.maxAdContentRating = maxAdContentRating;
    }
}
