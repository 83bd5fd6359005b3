/*
 * Returns this application's package name from the context's ApplicationInfo and ignores the
 * DefaultInstance argument.
 */
package app.device

import android.content.Context
import android.content.pm.ApplicationInfo

internal class PackageNameProvider(
    private val context: Context,
) : (DefaultInstance) -> String {

    override fun invoke(instance: DefaultInstance): String {
        val applicationInfo: ApplicationInfo = context.applicationInfo
        return applicationInfo.packageName
    }
}
