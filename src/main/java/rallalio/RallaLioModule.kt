/*
 * Supplies this screen's bindings. It builds the multiplatform interactor from parent-component
 * services, provides the analytics implementation, and creates the router, whose child list
 * builder uses this component as its parent.
 */
package rallalio

import android.view.ViewGroup
import app.deliverynote.factories.RallaLioListBuilder
import coroutine.SuspendFunctionAdapter
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio.RallaLioView
import dagger.Provides
import deliverynote.DeliveryNoteRepo
import deliverynote2.DeliveryNoteActions
import deliverynote2.DeliveryNotesAnalyticsImpl
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio.RallaLioInteractor
import zalvilia.RallaLioInteractor as RallaLioPresenter
import rallalio.wiring.RallaLioInteractorBuilder
import rallalio.wiring.SharedDependency

@dagger.Module
abstract class RallaLioModule {
    companion object {

        /**
         * PerBuilder keeps a single interactor per component. Both RallaLioBuilder's
         * interactorMP() call and anything else injecting it receive the same instance.
         */
        @JvmStatic
        @PerBuilder
        @Provides
        fun provideRallaLioInteractorMP(
            parentComponent: RallaLioBuilder.ParentComponent,
            presenter: RallaLioPresenter,
            dependency: SharedDependency,
            deliveryNoteRepo: DeliveryNoteRepo,
            deliveryNotesAnalytics: DeliveryNoteActions,
        ): RallaLioInteractor =
            RallaLioInteractorBuilder().build(
                exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                dependency = dependency,
                presenter = presenter,
                deliveryNoteRepo = deliveryNoteRepo,
                deliveryNoteActions = deliveryNotesAnalytics,
                stringsRepository = parentComponent.stringsRepo(),
                locale = parentComponent.appLanguageRepository().provideLocaleStream()
            )

        /**
         * This provider is unscoped, so each injection creates a new analytics instance.
         */
        @JvmStatic
        @Provides
        fun deliveryNoteAnalyticsImpl(
            parentComponent: RallaLioBuilder.ParentComponent,
        ): DeliveryNotesAnalyticsImpl {
            // The lambda defers the suspending isOnline() check until the adapter is invoked.
            // Connectivity is therefore read at use time, not once at construction.
            return DeliveryNotesAnalyticsImpl(parentComponent.eventRecorder(), isOnline = SuspendFunctionAdapter { parentComponent.appState().isOnline() })
        }

        @JvmStatic
        @PerBuilder
        @Provides
        fun router(
            parentViewGroup: ViewGroup,
            component: RallaLioBuilder.RallaLioComponent,
            view: RallaLioView,
            interactor: RallaLioInteractorImpl
        ): RallaLioRouter {
            // The component itself is passed to RallaLioListBuilder, which works because
            // RallaLioComponent extends RallaLioListBuilder.ParentComponent.
            return RallaLioRouter(parentViewGroup, view, interactor, component, RallaLioListBuilder(component))
        }
    }
}
