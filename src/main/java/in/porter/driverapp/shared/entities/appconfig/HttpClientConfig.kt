/*
 * Picks one of three HTTP client setups by config string: Ktor with the Android client, Ktor with
 * OkHttp, or Retrofit.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class HttpClientConfig {
    @SerialName("ktor_with_android_client")
    KtorWithAndroidClient,
    @SerialName("ktor_with_okhttp_client")
    KtorWithOkHttpClient,
    @SerialName("retrofit")
    Retrofit
}
