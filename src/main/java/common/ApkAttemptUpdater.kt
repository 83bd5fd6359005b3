package common

import com.zenrevan.android.driverapp.data.db.ApkAttempt

fun interface ApkAttemptUpdater {
    fun maybeUpdate(apkAttempt: ApkAttempt)
}
