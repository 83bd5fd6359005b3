package version

import android.os.Build

object VersionUtils {

    /** True below Android 6.0, where runtime settings such as the overlay right do not exist. */
    fun isOSVersionBelowMarshmallow(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
}
