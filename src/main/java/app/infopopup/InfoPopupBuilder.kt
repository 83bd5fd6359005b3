/*
 * Creates the info popup rib: it inflates the popup view, builds a Dagger component from the
 * parent dependency, that view and a shared PopupWithBulletItemsDependency, and returns the
 * component's router. InfoPopupComponent takes its bindings from InfoPopupModule, which turns
 * these inputs into the shared interactor and the router. The view has to exist before the
 * component is built, because it is bound as an instance that the router depends on.
 */
package app.infopopup

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import popup.bulletitems.PopupWithBulletItemsDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.base.info_popup.PopupWithBulletItemsView
import dagger.BindsInstance
import dagger.Component

class InfoPopupBuilder(dependency: InfoPopupParentComponent) : ViewBuilder<
    PopupWithBulletItemsView,
    InfoPopupRouter,
    InfoPopupBuilder.InfoPopupParentComponent,
    >(dependency) {
    /**
     * createView inflates through inflateView below; only the router is handed back, so callers
     * reach the interactor and view through it.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: PopupWithBulletItemsDependency) =
        createView(parentViewGroup).let { view ->
            DaggerInfoPopupBuilder_InfoPopupComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .sharedDependency(sharedDependency)
                .build()
                .router()
        }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PopupWithBulletItemsView {
        // Passing false keeps the view detached from parentViewGroup here; the cast fails if the
        // layout's root is not a PopupWithBulletItemsView.
        return inflater.inflate(R.layout.info_popup_layout, parentViewGroup, false) as PopupWithBulletItemsView
    }

    interface InfoPopupParentComponent : RibDependency
    interface InfoPopupRouterProvider {
        fun router(): InfoPopupRouter
    }

    @Component(modules = [InfoPopupModule::class], dependencies = [InfoPopupParentComponent::class])
    interface InfoPopupComponent :
        RibComponent<InfoPopupInteractorHolder>,
        InfoPopupRouterProvider {
        @Component.Builder
        interface Builder {
            fun parentComponent(component: InfoPopupParentComponent): Builder

            @BindsInstance
            fun view(view: PopupWithBulletItemsView): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: PopupWithBulletItemsDependency): Builder

            fun build(): InfoPopupComponent
        }
    }

    companion object
}
