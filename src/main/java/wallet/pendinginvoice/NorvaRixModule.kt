/*
 * Supplies the NorvaRix bindings. The interactor is made by the shared-code builder from the
 * parent component's exception handler, locale stream and strings repository, plus the shared
 * dependency. The router wraps the host view group, the interactor scope and the component.
 */
package wallet.pendinginvoice

import android.view.ViewGroup
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.wallet.norvarix.NorvaRixInteractor
import norvarix.NorvaRixDependency

@Module
object NorvaRixModule {

    @Provides
    @JvmStatic
    fun provideNorvaRixInteractorMP(
        parentComponent: NorvaRixBuilder.NorvaRixParentComponent,
        dependency: NorvaRixDependency
    ): NorvaRixInteractor {

        // Fully qualified because this package has its own NorvaRixBuilder. The locale
        // stream comes from the parent's language repository.
        return norvarix.NorvaRixBuilder()
            .build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency,
                parentComponent.stringsRepo(),
            )
    }

    /**
     * The component parameter is the NorvaRixComponent being built, which Dagger can inject into
     * its own bindings.
     */
    @Provides
    @JvmStatic
    internal fun router(
        component: NorvaRixBuilder.NorvaRixComponent,
        viewGroup: ViewGroup,
        interactor: NorvaRixInteractorScope
    ): NorvaRixRouter {
        return NorvaRixRouter(viewGroup, interactor, component)
    }
}
