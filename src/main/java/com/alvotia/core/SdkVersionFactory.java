/*
 * Builds the HttpRequest for the version-info call from the service address supplied by
 * SdkClassNames.ServiceUrlNames.
 */
package com.alvotia.core;

public final class SdkVersionFactory {
    private SdkVersionFactory() {
    }

    public static HttpRequest createVersionInfo() {
        int method = 1;
        String token = SdkClassNames.ServiceUrlNames.getServiceUrl3();
        String url = token + "";
        return new HttpRequest(method, url);
    }
}
