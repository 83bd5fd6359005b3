/*
 * Supplies the two scoped bindings for the update-bank screen: the shared interactor and the
 * router. The interactor comes from the shared-layer builder, fed with the params, listener,
 * presenter, remote-config regex rules and services taken from the parent dependency. The router
 * receives the component itself as the dependency for three child builders. Scoping gives each
 * component instance a single interactor and a single router.
 */
package app.bankdetails.updatebank2

import analytics3.RemoteConfigRepo
import android.view.ViewGroup
import app.bankdetails.updatebank.UpdateBankDetailsListener
import app.bankdetails.updatebank.UpdateBankDetailsParams
import app.bankdetails.uploaddocument.GalroRenBuilder
import app.updatebank.UpdateBankView
import mirinor.GalroRenSelectionBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsView
import confirmdetails.ConfirmDetailsBuilder
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsInteractor

@Module
abstract class UpdateBankDetailsModule {
    companion object {
        /**
         * The regex config and the locale stream are both read at the moment this binding is first
         * requested. Because of the scope, that happens once per component.
         */
        @Provides
        @UpdateBankDetailsScope
        fun provideUpdateBankInteractorMP(
            parentComponent: UpdateBankDetailsBuilder.ParentComponent,
            presenter: UpdateBankView,
            params: UpdateBankDetailsParams,
            listener: UpdateBankDetailsListener,
            remoteConfigRepo: RemoteConfigRepo,
        ): UpdateBankDetailsInteractor =
            app.bankdetails.updatebank.UpdateBankDetailsBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                params = params,
                listener = listener,
                presenter = presenter,
                bankDetailsRegexConfig = remoteConfigRepo.remoteConfig.bankDetailsRegexConfig,
                uiUtility = parentComponent.uiUtility(),
                rolesRepo = parentComponent.rolesRepo(),
                bankDetailsRepo = parentComponent.bankDetailsRepo(),
                fullScreenLoader = parentComponent.fullScreenLoader(),
                analytics = parentComponent.analytics(),
                stringsRepo = parentComponent.stringsRepo(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
            )

        /**
         * The router is handed the RIB wrapper interactor, not the shared one. Its scope makes
         * sure the builder's two router() calls, and the router set on the shared interactor, all
         * refer to this one instance.
         */
        @Provides
        @UpdateBankDetailsScope
        fun router(
            component: UpdateBankDetailsBuilder.UpdateBankDetailsComponent,
            view: UpdateBankDetailsView,
            rootViewGroup: ViewGroup,
            interactor: UpdateBankDetailsRibInteractor,
        ): UpdateBankDetailsRouter =
            UpdateBankDetailsRouter(
                view,
                rootViewGroup,
                interactor,
                component,
                ConfirmDetailsBuilder(component),
                GalroRenSelectionBuilder(component),
                GalroRenBuilder(component),
            )
    }
}
