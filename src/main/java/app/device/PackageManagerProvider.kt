package app.device

import android.content.Context
import android.content.pm.PackageManager

class PackageManagerProvider(private val context: Context) : (FetchScope) -> PackageManager {

    override fun invoke(scope: FetchScope): PackageManager {
        return context.packageManager
    }
}
