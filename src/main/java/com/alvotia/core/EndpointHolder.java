/*
 * Builds two POST requests once, when the class loads, on the same service base URL: one to the
 * visits path and one to the bulk visits path. Each getter returns withEncodedUrl() of its stored
 * request. The private constructor means no instances are made outside the class.
 */
package com.alvotia.core;

public class EndpointHolder {

    private static final HttpRequest primaryEndpoint = HttpRequest
            .post(
                    SdkClassNames.ServiceUrlNames.getServiceUrl5() + SdkClassNames.ServiceUrlNames.getVisitsPath()
            );

    private static final HttpRequest secondaryEndpoint = HttpRequest
            .post(
                    SdkClassNames.ServiceUrlNames.getServiceUrl5() + SdkClassNames.ServiceUrlNames.getBulkVisitsPath()
            );

    private EndpointHolder() {
    }

    public static HttpRequest getSecondaryEndpoint() {
        return secondaryEndpoint.withEncodedUrl();
    }

    public static HttpRequest getPrimaryEndpoint() {
        return primaryEndpoint.withEncodedUrl();
    }
}
