/*
 * Serializable loader-screen settings with snake_case keys. Missing keys default to the loader
 * hidden, a polling interval of 5 and a total polling time of 50.
 */
package `in`.porter.kmputils.payments.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoaderScreenConfig(
    @SerialName("should_show_loader_screen") private val shouldShowLoaderScreen: Boolean = false,
    @SerialName("api_polling_time") val apiPollingTime: Int = 5,
    @SerialName("total_polling_time") val totalPollingTime: Int = 50,
) {
    companion object;
}
