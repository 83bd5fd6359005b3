/*
 * Requests a registration OTP for a phone number. It first collects the app language as a short
 * locale string, the stored UTM params and the last known location, awaiting each in turn before
 * the single API call.
 */
package app.onboarding

import app.data.UtmParamsStore
import app.locale.toShortString
import `in`.porter.driverapp.shared.root.loggedout.registration.data.RequestOtpApiRequest
import language.LocaleManager
import location.LocationFetcher
import registrationotp.RegistrationOtpApi

class RequestOtp constructor(
    private val appLanguageRepository: LocaleManager,
    private val marketingRepository: UtmParamsStore,
    private val getLastLocationFromGPS: LocationFetcher,
    private val apiClient: RegistrationOtpApi
) {

    suspend operator fun invoke(phoneNumber: String) {
        val lang = appLanguageRepository.getAppLocaleSuspended().toShortString()
        val utmParams = marketingRepository.getUtmParams()
        // The location may be null, in which case latitude and longitude are sent as null.
        val location = getLastLocationFromGPS.invoke(1000L)
        apiClient.requestOtp(
            mobileNumber = phoneNumber,
            requestBody = RequestOtpApiRequest(
                language = lang,
                referrer = utmParams,
                latitude = location?.latitude,
                longitude = location?.longitude
            )
        )
    }

    companion object
}
