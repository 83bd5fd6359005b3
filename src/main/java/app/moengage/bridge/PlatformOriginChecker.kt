package app.moengage.bridge

import android.os.Bundle
import push.PushHelper

class PlatformOriginChecker {
    /**
     * Asks the PushHelper singleton on every call; nothing is cached here.
     */
    operator fun invoke(data: Bundle) = PushHelper.getInstance().isFromMoEngagePlatform(data)
}
