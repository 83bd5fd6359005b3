/*
 * Reports the otpCollectImeActionDone remote flag, read on every call rather than cached at
 * construction.
 */
package otp.remoteconfig

import analytics3.RemoteConfigRepo

class OtpCollectImeActionDoneCheck(private val remoteConfigRepo: RemoteConfigRepo) {

    operator fun invoke(): Boolean {
        return remoteConfigRepo.remoteConfig.otpCollectImeActionDone
    }
}
