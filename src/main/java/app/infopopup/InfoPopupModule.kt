/*
 * Supplies the Dagger bindings for the info popup component: the shared interactor and the router.
 * The interactor is built from the parent's coroutine exception handler and locale stream, the
 * shared dependency and the presenter. The router is assembled from the view, the interactor
 * holder and the component itself.
 */
package app.infopopup

import app.popup.PopupViewModel
import com.zenrevan.android.driverapp.ribs.root.base.info_popup.PopupWithBulletItemsView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.base.info_popup.PopupWithBulletItemsInteractor
import popup.bulletitems.PopupWithBulletItemsBuilder
import popup.bulletitems.PopupWithBulletItemsDependency

@Module
abstract class InfoPopupModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun providePopupWithBulletItemsInteractorMP(
            parentComponent: InfoPopupBuilder.InfoPopupParentComponent,
            presenter: PopupViewModel,
            dependency: PopupWithBulletItemsDependency
        ): PopupWithBulletItemsInteractor =
            PopupWithBulletItemsBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency,
                presenter
            )

        /**
         * Passing the component in lets the router reach the same object graph that created it.
         */
        @Provides
        @JvmStatic
        fun router(
            component: InfoPopupBuilder.InfoPopupComponent,
            view: PopupWithBulletItemsView,
            interactor: InfoPopupInteractorHolder
        ): InfoPopupRouter = InfoPopupRouter(view, interactor, component)
    }
}
