/*
 * Names three HTTP client setups; each constant reads and writes as the lower-case string in its
 * annotation.
 */
package com.zenrevan.android.driverapp.util.app_config;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum HttpClientConfig {
    @JsonProperty("ktor_with_android_client")
    KtorWithAndroidClient,
    @JsonProperty("ktor_with_okhttp_client")
    KtorWithOkHttpClient,
    @JsonProperty("retrofit")
    Retrofit;
}
