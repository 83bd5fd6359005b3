/*
 * Declares the contract for attaching and detaching a splash screen, bottom sheets and popups. It
 * also has two plain, non-suspending checks for whether the GalnoVo and GalbeLio parts are
 * attached.
 */
package app.jalmelor

import app.galnovo.GalnoVoScreenDependency
import app.cancellation2.CancellationNotificationBottomSheetDependency
import app.meltabex.NorvoLioDependency
import app.alvemex.AlveMexDependency
import core.ActionResult
import scheduleorder4.GalbeLioDependency

interface JalmeLorAttacher {
    fun isGalnoVoAttached(): Boolean
    fun isGalbeLioAttached(): Boolean
    /**
     * Every attach and detach call suspends and reports its outcome as an ActionResult rather than
     * throwing.
     */
    suspend fun attachSplashScreen(dependency: GalnoVoScreenDependency): ActionResult
    suspend fun detachSplashScreen(): ActionResult
    /**
     * The accept and go-to-trip sheets take the same GalbeLioDependency type, and
     * detachBottomSheet needs no argument to remove either one.
     */
    suspend fun attachAcceptBottomSheet(dependency: GalbeLioDependency): ActionResult
    suspend fun attachGoToTripBottomSheet(dependency: GalbeLioDependency): ActionResult
    suspend fun attachAlveMex(dependency: AlveMexDependency): ActionResult
    suspend fun detachBottomSheet(): ActionResult
    suspend fun detachAll(): ActionResult
    suspend fun attachNorvoLioPopup(dependency: NorvoLioDependency): ActionResult
    suspend fun detachNorvoLioPopup(): ActionResult
    suspend fun attachOrderCancelledPopup(dependency: CancellationNotificationBottomSheetDependency): ActionResult
    suspend fun detachOrderCancelledPopup(): ActionResult
}
