/*
 * Supplies the shared MideTiaInteractor and the AcceptOrderRouter to the accept-order component.
 * The interactor comes from MideTiaInteractorFactory, fed by the main application, the presenter
 * and the shared dependency.
 */
package app.acceptorder.chaining

import app.midetia.MideTiaDependency
import app.midetia.MideTiaInteractorFactory
import obmevex.ObmeVexComponent
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining.MideTiaInteractor

@Module
abstract class AcceptOrderModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        internal fun provideAcceptOrderMideTiaInteractorMP(
            parentComponent: AcceptOrderBuilder.ParentComponent,
            presenter: ObmeVexComponent,
            dependency: MideTiaDependency
        ): MideTiaInteractor {
            // The exception handler, locale stream and strings repo all come from this one
            // application object.
            val application = parentComponent.mainApplication()
            return MideTiaInteractorFactory().build(
                interactorCoroutineExceptionHandler = application.interactorCoroutineExceptionHandler,
                localeStream = application.appComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = application.appComponent.stringsRepo()
            )
        }

        @Provides
        @JvmStatic
        internal fun router(
            component: AcceptOrderBuilder.ComponentBuilder,
            view: ComposeFrameLayoutContainer,
            interactor: AcceptOrderInteractor
        ): AcceptOrderRouter {
            // The router gets the platform AcceptOrderInteractor, and AcceptOrderBuilder later
            // assigns this router to the shared interactor.
            return AcceptOrderRouter(view, interactor, component)
        }
    }
}
