package app.confirmationpopup

import app.confirmation.ConfirmationPopupDependency
import app.confirmation.ConfirmationPopupFactory
import com.zenrevan.android.driverapp.ribs.root.base.confirmation_popup.ConfirmationPopupView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.base.confirmation_popup.ConfirmationPopupInteractor
import popup.ConfirmationPopupPresenterHolder

@Module
object ConfirmationPopupModule {

    /**
     * The parent supplies the exception handler and the locale stream; the shared dependency
     * brings the popup's texts and its listener.
     */
    @JvmStatic
    @Provides
    fun provideInteractorMP(
        parentComponent: ConfirmationPopupBuilder.ConfirmationPopupDependency,
        dependency: ConfirmationPopupDependency,
        presenter: ConfirmationPopupPresenterHolder,
    ): ConfirmationPopupInteractor {
        return ConfirmationPopupFactory().build(
            interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
            localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
            presenter = presenter,
            dependency = dependency,
        )
    }

    @JvmStatic
    @Provides
    fun router(
        component: ConfirmationPopupBuilder.ConfirmationPopupComponent,
        view: ConfirmationPopupView,
        interactor: ConfirmationPopupRibInteractor,
    ): ConfirmationPopupRouter {
        return ConfirmationPopupRouter(view, interactor, component)
    }
}
