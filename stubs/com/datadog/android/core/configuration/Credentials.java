// Stand-in for the Datadog Android SDK's credentials (com.datadoghq:dd-sdk-android is not served):
// only the constructor the app calls.
package com.datadog.android.core.configuration;

public final class Credentials {

    public final String clientToken;
    public final String envName;
    public final String variant;
    public final String rumApplicationId;
    public final String serviceName;

    public Credentials(
        String clientToken,
        String envName,
        String variant,
        String rumApplicationId,
        String serviceName
    ) {
        this.clientToken = clientToken;
        this.envName = envName;
        this.variant = variant;
        this.rumApplicationId = rumApplicationId;
        this.serviceName = serviceName;
    }
}
