// Stand-in for the UMP consent SDK's ConsentRequestParameters.Builder.
package params;

public final class RequestParametersBuilder {
    public boolean tagForUnderAgeOfConsent;
}
