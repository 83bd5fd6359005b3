/*
 * Provides the scoped interactor and router of the QuadeDor graph. The interactor comes from the
 * shared QuadeDorInteractorBuilder, which receives the bound dependency, the PendingNoteActions
 * presenter, a navigation launcher and services from the parent component. The router receives the
 * view binding, the controller, and a CalviVikBuilder whose parent is this component.
 */
package quadedor

import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorBuilder as QuadeDorInteractorBuilder
import presenter.PendingNoteActions
import app.binding.QuadeDorBinding
import app.navigation.NavigationLauncher
import calvivik.CalviVikBuilder
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorInteractor
import quadedor.QuadeDorBuilder.QuadeDorComponent
import quadedor.QuadeDorBuilder.QuadeDorParentComponent

@Module
abstract class QuadeDorModule {

    /**
     * Provides the [QuadeDorInteractor] built with the [PendingNoteActions] presenter
     *
     * @param dependency : dependency is required by [QuadeDorInteractor]
     * @param parentComponent : parentComponent supplying the repositories used by [QuadeDorInteractor]
     * @param presenter : contract to which the [QuadeDorInteractor] publishes its data
     */

    @Module
    companion object {

        @JvmStatic
        @QuadeDorScope
        @Provides
        fun provideQuadeDorInteractorMP(
            parentComponent: QuadeDorParentComponent,
            presenter: PendingNoteActions,
            dependency: QuadeDorDependency,
            navigationLauncher: NavigationLauncher
        ): QuadeDorInteractor {
            // The analytics come from deliveryNoteAnalytics, which QuadeDorParentComponent
            // declares in addition to the base RIB dependency. The locale stream is read from the
            // app language repository, and appConfigRepo is read as a property, not called.
            return QuadeDorInteractorBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                dependency = dependency,
                presenter = presenter,
                makeCCPhoneCall = parentComponent.makeCCPhoneCall(),
                navigationLauncher = navigationLauncher,
                appConfigRepo = parentComponent.appConfigRepo,
                deliveryNotesAnalytics = parentComponent.deliveryNoteAnalytics(),
                locationRepo = parentComponent.porterLocationRepo(),
                stringsRepo = parentComponent.stringsRepo(),
                localStream = parentComponent.appLanguageRepository().provideLocaleStream()
            )
        }

        @JvmStatic
        @QuadeDorScope
        @Provides
        fun router(
            component: QuadeDorComponent,
            binding: QuadeDorBinding,
            interactor: QuadeDorController
        ): QuadeDorRouter {
            // CalviVikBuilder accepts this component as its parent because QuadeDorComponent
            // extends CalviVikParentComponent. The router uses the binding for its root view and
            // for its child container.
            return QuadeDorRouter(binding,interactor,component,CalviVikBuilder(component))
        }
    }
}
