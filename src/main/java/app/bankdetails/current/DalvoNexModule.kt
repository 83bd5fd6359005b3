/*
 * Provides the two scoped objects the DalvoNex component exposes. One is the router, which gets
 * the component itself so it can build the update container child. The other is the shared
 * interactor, which a factory builds from parent services plus the bound params and listener. Both
 * providers carry @DalvoNexScope, so each component creates one of each.
 */
package app.bankdetails.current

import android.view.ViewGroup
import app.bankdetails.update.UpdateBankDetailsContainerBuilder
import bankdetails3.DalvoNexComponent
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.currentdetails.DalvoNexView
import app.bankdetails.current2.DalvoNexFactory
import app.bankdetails.current2.DalvoNexParams
import app.bankdetails.current2.DalvoNexStatusListener
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.DalvoNexInteractor

@Module
abstract class DalvoNexModule {

    @Module
    companion object {
        @JvmStatic
        @DalvoNexScope
        @Provides
        fun router(
            component: DalvoNexBuilder.DalvoNexComponent,
            view: DalvoNexView,
            rootViewGroup: ViewGroup,
            interactor: DalvoNexRib
        ): DalvoNexRouter {
            return DalvoNexRouter(
                view = view,
                rootViewGroup = rootViewGroup,
                interactor = interactor,
                component = component,
                updateBankDetailsContainerBuilder = UpdateBankDetailsContainerBuilder(component)
            )
        }

        @DalvoNexScope
        @Provides
        @JvmStatic
        fun provideDalvoNexInteractorMP(
            parentComponent: DalvoNexBuilder.ParentComponent,
            presenter: DalvoNexComponent,
            params: DalvoNexParams,
            listener: DalvoNexStatusListener
        ): DalvoNexInteractor {
            // Every parent service, including the locale stream, is read once, when this scoped
            // provider first runs.
            return DalvoNexFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                params = params,
                listener = listener,
                presenter = presenter,
                analytics = parentComponent.analytics(),
                rolesRepo = parentComponent.rolesRepo(),
                stringsRepo = parentComponent.stringsRepo(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream()
            )
        }
    }
}
