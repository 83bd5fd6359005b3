package com.zenrevan.android.driverapp.ui.main_application

import analytics5.BuildVariant
import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logger.android.CommonAppAttributes

/**
 * The application class named in the manifest. It is the app-wide CoroutineScope: a failing child
 * does not cancel the others. It also gives the attributes that every log entry and error trace carries.
 */
class MainApplication : Application(), CoroutineScope, CommonAppAttributes {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    val isDebug: Boolean
        get() = BuildVariant().isDebug()

    override suspend fun getCommonAppAttributesMap(): Map<String, String>? {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        return mapOf(
            "version_name" to packageInfo.versionName.orEmpty(),
            "version_code" to PackageInfoCompat.getLongVersionCode(packageInfo).toString(),
        )
    }
}
