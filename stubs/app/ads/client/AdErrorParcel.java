// Stand-in for the Google Mobile Ads SDK's ad error parcel, the argument of AdListenerCallback.
package app.ads.client;

public final class AdErrorParcel {
}
