/*
 * Static factory functions that assemble the logged-in root RIB: its LoggedInInteractor, a
 * RibView, and a LoggedInRouter that holds the back-press interactor and builders for six child
 * screens.
 */
package app.deeplinks

import com.zenrevan.android.driverapp.app.deeplinks.LoggedInRouter
import rib.RibView
import android.widget.FrameLayout
import app.adapters.FetchOnboardeeIdUseCase
import app.analytics4.LoggedInInteractorBuilder
import app.analytics4.LoggedInListener
import app.analytics4.LoggedInParams
import app.cache3.OnboardingContainerBuilder
import app.onboarding.di.OnboardingStatusBuilder
import app.orderflow2.AsyncStringProvider
import cancellationnotification2.CancellationNotificationBuilder
import eoi.PelnoVexBuilder
import home2.HomeBuilder
import `in`.porter.driverapp.shared.root.loggedin.LoggedInInteractor
import rib.router.TelriTraFlowBuilder

object LoggedInModule {
    /**
     * The parent's coroutine exception handler is passed through unchanged, along with the params,
     * the listener and the onboardee id provider.
     */
    @JvmStatic
    fun interactor(
        parentComponent: LoggedInRootBuilder.LoggedInRootParentComponent,
        loggedInListener: LoggedInListener,
        loggedInParams: LoggedInParams,
        fetchOnboardeeIdUseCase: AsyncStringProvider
    ): LoggedInInteractor = LoggedInInteractorBuilder().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        params = loggedInParams,
        loggedInListener = loggedInListener,
        fetchOnboardeeIdUseCase = fetchOnboardeeIdUseCase
    )

    /**
     * Returns the same FetchOnboardeeIdUseCase instance, exposed only as an AsyncStringProvider.
     */
    @JvmStatic
    fun fetchOnboardeeIdUseCase(
        fetchOnboardeeIdUseCaseImpl: FetchOnboardeeIdUseCase
    ): AsyncStringProvider = fetchOnboardeeIdUseCaseImpl

    /**
     * Creates a new RibView on every call.
     */
    @JvmStatic
    fun presenter(): RibView = RibView()

    @JvmStatic
    fun router(
        frameLayout: FrameLayout,
        component: LoggedInRootBuilder.LoggedInRootBuilderComponent,
        interactor: BackPressInteractor
    ): LoggedInRouter {
        // Every child builder is created from the same component, which works because
        // LoggedInRootBuilderComponent implements each of their parent interfaces. The router's
        // interactor is the BackPressInteractor, not the LoggedInInteractor built above.
        return LoggedInRouter(
            view = frameLayout,
            interactor = interactor,
            component = component,
            telriTraFlowBuilder = TelriTraFlowBuilder(component),
            homeBuilder = HomeBuilder(component),
            onboardingStatusBuilder = OnboardingStatusBuilder(component),
            onboardingContainerBuilder = OnboardingContainerBuilder(component),
            pelnoVexBuilder = PelnoVexBuilder(component),
            cancellationNotificationBottomSheetBuilder = CancellationNotificationBuilder(component),
        )
    }
}
