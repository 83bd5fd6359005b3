/*
 * Hosts the JalmeLor screen's child screens in a single FrameLayout. Each attach method builds a
 * child from its builder, attaches it to the container and keeps the child's router in a nullable
 * field. Each detach method detaches that child and clears the field, so a null field means no
 * child of that kind is attached. Back presses are offered to attached children before falling
 * back to the base router.
 */
package jalmelor

import android.widget.FrameLayout
import galnovo.GalnoVoScreenBuilder
import galnovo.GalnoVoScreenRouter
import app.galnovo.GalnoVoScreenDependency
import app.animation.SlideDirection
import app.cancellation2.CancellationNotificationBottomSheetDependency
import app.norvolio.NorvoLioBuilder
import app.norvolio.NorvoLioRouter
import app.meltabex.NorvoLioDependency
import app.jalmelor.JalmeLorAttacher
import app.alvemex.AlveMexDependency
import cancellationnotification2.CancellationNotificationBuilder
import cancellationnotification2.CancellationNotificationRouter
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import kotlinx.coroutines.Dispatchers
import scheduleorder.di.GalbeLioBuilder
import scheduleorder.di.GalbeLioRouter
import scheduleorder4.GalbeLioDependency
import jalmelor.JalmeLorBuilder.JalmeLorComponent
import alvemex.AlveMexBuilder
import alvemex.AlveMexRouter

class JalmeLorContainerRouter(
    view: FrameLayout,
    interactor: JalmeLorInteractor,
    component: JalmeLorComponent,
    private val alveMexBuilder: AlveMexBuilder,
    private val galbeLioBuilder: GalbeLioBuilder,
    private val galnoVoScreenBuilder: GalnoVoScreenBuilder,
    private val norvoLioBuilder: NorvoLioBuilder,
    private val cancellationNotificationBottomSheetBuilder: CancellationNotificationBuilder,
) : BaseViewRouterV2<FrameLayout, JalmeLorInteractor, JalmeLorComponent>(view, interactor, component, Dispatchers.Main),
    JalmeLorAttacher {
    private val container = view
    private var alveMex: AlveMexRouter? = null
    private var acceptBottomSheet: GalbeLioRouter? = null
    private var galnoVoScreen: GalnoVoScreenRouter? = null
    private var norvoLioPopup: NorvoLioRouter? = null
    private var orderCancelledPopup: CancellationNotificationRouter? = null

    override suspend fun attachAcceptBottomSheet(dependency: GalbeLioDependency) {
        // The accept and go-to-trip sheets share acceptBottomSheet, so any current sheet is
        // detached first. This keeps at most one sheet attached, and the field always refers to
        // the sheet on screen.
        detachBottomSheet()
        acceptBottomSheet = attachChildAnimated(container) {
            galbeLioBuilder.build(it, dependency)
        }
    }

    override suspend fun attachGoToTripBottomSheet(dependency: GalbeLioDependency) {
        detachBottomSheet()
        acceptBottomSheet = attachChildAnimated(container) {
            galbeLioBuilder.build(it, dependency)
        }
    }

    override suspend fun attachOrderCancelledPopup(dependency: CancellationNotificationBottomSheetDependency) {
        // Popups attach without animation, and an earlier popup of the same kind is not detached
        // first.
        orderCancelledPopup = attachChild(container) {
            cancellationNotificationBottomSheetBuilder.build(it, dependency)
        }
    }

    override suspend fun attachNorvoLioPopup(dependency: NorvoLioDependency) {
        norvoLioPopup = attachChild(container) {
            norvoLioBuilder.build(it, dependency)
        }
    }

    override suspend fun attachAlveMex(dependency: AlveMexDependency) {
        alveMex = attachChild(container) {
            alveMexBuilder.build(it, dependency)
        }
    }

    override suspend fun attachSplashScreen(dependency: GalnoVoScreenDependency) {
        // The splash screen slides in from right to left. Only detachSplashScreen removes it;
        // detachAll leaves it attached.
        galnoVoScreen = attachChildAnimated(container, SlideDirection.RIGHT_TO_LEFT) {
            galnoVoScreenBuilder.build(it, dependency)
        }
    }

    override suspend fun detachAll() {
        // This clears only the bottom sheet and both popups. AlveMex and the splash screen stay
        // attached.
        detachBottomSheet()
        detachOrderCancelledPopup()
        detachNorvoLioPopup()
    }

    override suspend fun detachBottomSheet() {
        // let runs only when a sheet is attached, so calling this again is a no-op. The field is
        // cleared after detachChild, which keeps isGalbeLioAttached in step with the container.
        acceptBottomSheet?.let {
            detachChild(container, it)
            acceptBottomSheet = null
        }
    }

    override suspend fun detachOrderCancelledPopup() {
        orderCancelledPopup?.let {
            detachChild(container, it)
            orderCancelledPopup = null

        }
    }

    override suspend fun detachNorvoLioPopup() {
        norvoLioPopup?.let {
            detachChild(container, it)
            norvoLioPopup = null
        }
    }

    override suspend fun detachSplashScreen() {
        galnoVoScreen?.let {
            detachChild(container, it)
            galnoVoScreen = null
        }
    }

    // The topmost attached child gets the back press first.
    override fun handleBackPress(): Boolean {
        // The first non-null child wins, and its result is returned even when it is false, so
        // lower children are never asked. For example, with the sheet and AlveMex both attached,
        // only the sheet sees the press. The splash screen is never consulted.
        return when {
            norvoLioPopup != null -> norvoLioPopup?.handleBackPress() ?: false
            orderCancelledPopup != null -> orderCancelledPopup?.handleBackPress() ?: false
            acceptBottomSheet != null -> acceptBottomSheet?.handleBackPress() ?: false
            alveMex != null -> alveMex?.handleBackPress() ?: false
            else -> super.handleBackPress()
        }
    }

    /**
     * This reads the field alone, so it is true only between attachSplashScreen and
     * detachSplashScreen.
     */
    override fun isGalnoVoAttached(): Boolean {
        return galnoVoScreen != null
    }

    override fun isGalbeLioAttached(): Boolean {
        return acceptBottomSheet != null
    }
}
