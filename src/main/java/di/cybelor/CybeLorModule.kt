/*
 * Supplies the bindings for the CybeLor graph. The first is a shared interactor built from the
 * parent's exception handler, strings repository and locale stream, plus the bound presenter,
 * params and listener. The second is a router that combines the view, the RIB interactor and the
 * component. Both providers are static companion functions, so Dagger calls them without a module
 * instance.
 */
package di.cybelor

import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.non_order_settlements.CybeLorView
import dagger.Module
import dagger.Provides
import di.cybelor.CybeLorBuilder.CybeLorComponent
import di.cybelor.CybeLorBuilder.CybeLorDependency
import cybelor.CybeLorBuilder as CybeLorInteractorBuilder
import cybelor.CybeLorListener
import cybelor.CybeLorParams
import cyterio.CybeLorView2
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements.CybeLorInteractor

@Module
abstract class CybeLorModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideInteractorMP(
            parentComponent: CybeLorDependency,
            presenter: CybeLorView2,
            params: CybeLorParams,
            listener: CybeLorListener
        ): CybeLorInteractor {
            // The shared builder is aliased so it does not clash with this package's
            // CybeLorBuilder. This unscoped provider builds a new interactor each time it runs.
            return CybeLorInteractorBuilder()
                .build(
                    listener = listener,
                    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    presenter = presenter,
                    params = params,
                    stringsRepo = parentComponent.stringsRepo(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream()
                )
        }

        @JvmStatic
        @Provides
        fun router(
            component: CybeLorComponent,
            view: CybeLorView,
            interactor: CybeLorRibInteractor
        ): CybeLorRouter {
            return CybeLorRouter(view, interactor, component)
        }
    }
}
