package app.fcm2

import app.fcm.FcmTokenRepository
import app.notifications2.NotificationService
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import javax.inject.Inject
import logger.android.LoggerProvider

/**
 * Utility that re-uploads the FCM token whenever an update needs to be ensured.
 */
class FcmTokenReconnector(appComponent: MainApplicationComponent) : NotificationService(logger) {
    /**
     * Injection runs in init, so the lateinit fcmTokenRepository is set before reconnect can be
     * called on a constructed instance.
     */
    init {
        appComponent.inject(this)
    }

    companion object : LoggerProvider

    @Inject
    lateinit var fcmTokenRepository: FcmTokenRepository

    override fun reconnect() {
        fcmTokenRepository
            .uploadFreshToken()
    }
}
