package app.moengage.bridge

import android.os.Bundle
import com.moengage.pushbase.MoEPushHelper

class PlatformOriginChecker {
    /**
     * Asks the MoEPushHelper singleton on every call; nothing is cached here.
     */
    operator fun invoke(data: Bundle) = MoEPushHelper.getInstance().isFromMoEngagePlatform(data)
}
