/*
 * Sends the EventKindThree attribution event until a stored preference says it has been recorded.
 * It reads the FirstOnlineRecorded flag and returns at once when it is set. Otherwise it gathers
 * the device, ad and onboardee ids, hands them to AttributionEventTracker, and only then sets the
 * flag.
 */
package attribution

import analytics3.AdIdRepo
import analytics3.OnboardeeReader
import app.deviceid.DeviceIdProvider
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper

class TrackFirstOnlineEvent(
    private val rootPrefs: UserPrefsWrapper,
    private val attributionEventTracker: AttributionEventTracker,
    private val getDeviceId: DeviceIdProvider,
    private val adIdRepo: AdIdRepo,
    private val onboardeeRepo: OnboardeeReader
) {

    suspend operator fun invoke() {
        val isFirstOnlineRecorded = rootPrefs.readBooleanSuspend(
            key = UserPrefKey.FirstOnlineRecorded,
            defValue = false
        )
        if (isFirstOnlineRecorded == true) {
            return
        }
        val deviceId = getDeviceId.invoke()
        val adId = adIdRepo.get()
        val onboardee = onboardeeRepo.get()
        // With no onboardee, onboardee_id is sent as an empty string.
        val onboardeeId = onboardee?.id ?: ""
        val attributionParams = mapOf(
            "device_id" to deviceId,
            "ad_id" to adId,
            "onboardee_id" to onboardeeId
        )
        attributionEventTracker.track(
            event = AnalyticsEvent.EventKindThree,
            params = attributionParams
        )
        // The flag is set only after track returns. If any earlier step throws, it stays unset and
        // the next invoke sends the event again.
        rootPrefs.writeBooleanSuspend(
            key = UserPrefKey.FirstOnlineRecorded,
            value = true
        )
    }

}
