// Stand-in for the Google Mobile Ads SDK's banner view (AdView): no ad service is reached here, so
// the banner is a plain text view that shows "Ad" once a request is loaded into it.
package ads;

import android.content.Context;
import android.widget.TextView;

public final class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Ignores the request; the SDK's AdView fetches and displays an ad.
     */
    public void loadAd(AdLoadCallback request) {
        setText("Ad");
    }
}
