// Stand-in for the Google Mobile Ads SDK's parcel form of a RequestConfiguration, as it is sent to
// the settings proxy.
package app.ads.client;

import ads.RequestConfiguration;

public final class RequestConfigurationParcel {
    /**
     * The configuration is dropped here, while the SDK's parcel copies its settings to send them
     * on.
     */
    public RequestConfigurationParcel(RequestConfiguration configuration) {
    }
}
