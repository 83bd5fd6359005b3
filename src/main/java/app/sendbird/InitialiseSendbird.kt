/*
 * Initialises the Sendbird SDK with an app id that depends on the current country, and does it
 * again when the primary role changes. invoke collects distinct countries, and collectLatest
 * cancels the role collection for the previous country. onCountryChange then calls initSendbird
 * for each primary role that differs from the last one. If no app id is found, initialisation and
 * the channel fragment setup are both skipped.
 */
package app.sendbird

import app.chat3.ChannelFragmentFactory
import app.common.RecordingExceptionHandler
import app.country3.Country2
import chat.sendbird.SendbirdSdkInitializer
import com.sendbird.uikit.providers.FragmentProviders
import com.zenrevan.android.driverapp.config.ConfigProvider
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import country.CountryRepo
import crash.CrashLogger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import logger.android.LoggerProvider

class InitialiseSendbird(
    private val authRepository: AuthRepository,
    private val countryRepo: CountryRepo,
    private val sendbirdSDKInitializer: SendbirdSdkInitializer,
    private val porterCrashlytics: CrashLogger,
) {
    companion object : LoggerProvider

    /**
     * Parses the app-id JSON object into an ISO-code-to-string map, so {"IN":"x"} with isoCode
     * "IN" yields "x". A missing code, malformed JSON or a non-primitive value all end in the
     * catch, which logs the error and returns null.
     */
    private fun getSendbirdAppId(country: Country2): String? {
        return try {
            val appIds = Json.parseToJsonElement(ConfigProvider.sendbirdAppIds)
                .jsonObject
                .toMap()
                .mapValues { config -> config.value.jsonPrimitive.content }
            val isoCode = country.countryCode.isoCode
            appIds[isoCode]
                ?: throw RuntimeException("Couldn't find sendbird AppId for ISO Code: $isoCode")
        } catch (exception: Exception) {
            porterCrashlytics.log("Failed to getSendbirdAppId: ${exception.localizedMessage}")
            logger.error(
                exception,
                message = {
                    "Failed to getSendbirdAppId: ${exception.localizedMessage}"
                },
                tag = "InitialiseSendbird"
            )
            null
        }
    }

    /**
     * This collection never finishes by itself; it runs until invoke cancels it for a new country.
     */
    private suspend fun onCountryChange(country: Country2) {
        // Initialise Sendbird for the country each time the primary role changes
        authRepository
            .primaryRoleStream
            .distinctUntilChanged { old, new ->
                isSameRole(old, new)
            }
            .collect {
                // Catching here keeps a failed initialisation from ending the role collection, so
                // the next role change tries again.
                try {
                    initSendbird(country)
                } catch (exception: Exception) {
                    RecordingExceptionHandler(exception)
                    porterCrashlytics.log("Failed to initialise Sendbird SDK due to driver authentication: ${exception.localizedMessage}")
                    InitialiseSendbird.logger.error(
                        exception,
                        message = {
                            "Failed to initialise Sendbird SDK due to driver authentication: ${exception.localizedMessage}"
                        },
                        tag = "InitialiseSendbird"
                    )
                }
            }
    }


    /**
     * A null previous role never counts as equal, so the next role always goes through. Roles
     * count as the same only when both type and id match.
     */
    private fun isSameRole(old: Role?, latest: Role): Boolean {
        return (old != null) && old.type == latest.type && old.id == latest.id
    }

    private fun initSendbird(country: Country2) {
        // The elvis return skips the fragment provider setup when no app id was found.
        getSendbirdAppId(country)
            ?.also { sendbirdSDKInitializer.init(appId = it) } ?: return

        FragmentProviders.setChannel(ChannelFragmentFactory())
    }

    /**
     * Suspends for as long as the country stream stays open, so it should run in a scope that
     * lives as long as the feature.
     */
    suspend operator fun invoke() {
        countryRepo.countryStream
            .distinctUntilChanged()
            .collectLatest {
                onCountryChange(it)
            }
    }
}
