/*
 * Choice of HTTP client stack; Jackson maps each constant to and from the snake_case string in its
 * JsonProperty.
 */
package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonProperty

enum class HttpClientConfig {

    @JsonProperty("ktor_with_android_client")
    KtorWithAndroidClient,

    @JsonProperty("ktor_with_okhttp_client")
    KtorWithOkHttpClient,

    @JsonProperty("retrofit")
    Retrofit

}
