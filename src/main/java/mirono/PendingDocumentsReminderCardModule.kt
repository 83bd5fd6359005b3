/*
 * Supplies the card's Dagger bindings. MiroNoCardBuilder builds the shared interactor from
 * services on the parent component: the exception handler, strings, Firebase and general
 * analytics, and the locale stream. It adds the bound shared dependency, the CalraLin presenter
 * and a CalraLinDataSource. The router is built from the view, the RIB interactor, the component
 * and the parent's activity.
 */
package mirono

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.pendingdocremindercard.PendingDocumentsReminderCardView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.documents.PendingDocumentsReminderCardInteractor
import app.calralin.CalraLinDataSource
import app.calralin.MiroNoCardBuilder
import app.calralin.PendingDocumentsReminderCardDependency
import pendingdocsui.CalraLinPresenter

@Module
abstract class PendingDocumentsReminderCardModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun providePendingDocumentsReminderCardInteractorMP(
          parentComponent: PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent,
          presenter: CalraLinPresenter,
          dependency: PendingDocumentsReminderCardDependency,
          platformDependency: CalraLinDataSource
        ): PendingDocumentsReminderCardInteractor {
            return MiroNoCardBuilder().build(
              interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
              stringsRepo = parentComponent.stringsRepo(),
              dependency = dependency,
              presenter = presenter,
              platformDependency = platformDependency,
              firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
              analytics = parentComponent.analytics(),
              localeStream = parentComponent.appLanguageRepository().provideLocaleStream()
            )
        }

        @JvmStatic
        @Provides
        fun router(
          component: PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent,
          view: PendingDocumentsReminderCardView,
          interactor: PendingDocumentsReminderCardRibInteractor,
          parentComponent: PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent
        ): PendingDocumentsReminderCardRouter {
            return PendingDocumentsReminderCardRouter(
              view = view,
              interactor = interactor,
              component = component,
              activity = parentComponent.appCompatActivity()
            )
        }
    }
}
