// Stand-in for the UMP consent SDK's ConsentRequestParameters.
package request;

import params.RequestParametersBuilder;

public final class RequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    public RequestParameters(RequestParametersBuilder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
