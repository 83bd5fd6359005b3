/*
 * Builds the FAQ screen as a RIB and wires it through Dagger. build creates the card container
 * view, makes a fresh click bridge, and hands the view, bridge, params and parent dependency to
 * the generated FaqComponent builder. It then binds the view to the interactor's view-model
 * stream, the bridge's event handler and the composable renderer, and returns the component's
 * router. The parent supplies faqRepoHandler and everything else its RibDependency exposes.
 */
package faq.di

import android.view.LayoutInflater
import android.view.ViewGroup
import app.faq.FaqParams
import app.faq3.FaqRepoHandler
import app.faq4.FaqClicksBridge
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.faq.FAQsInteractor

class FaqParentComponent(
    dependency: FaqParentComponent.FaqParentComponentInterface
) : ViewBuilder<ComposeCardViewContainer, FaqsRouter, FaqParentComponent.FaqParentComponentInterface>(dependency) {
    interface FaqParentComponentInterface : RibDependency {
        fun faqRepoHandler(): FaqRepoHandler
    }

    /**
     * A new bridge is made on every call and bound into the component, so the view and the
     * interactor share it and clicks reach this instance alone.
     */
    fun build(parentViewGroup: ViewGroup,params: FaqParams): FaqsRouter {
        val composeBridge: FaqClicksBridge = FaqClicksBridge()

        val view: ComposeCardViewContainer = createView(parentViewGroup)
        val builder = FaqComponent.builder()
        val component: FaqComponentInterface = builder.view(view)
            .composeBridge(composeBridge)
            .params(params)
            .parentComponent(getDependency())
            .build()

        // Initialization comes after build() because it needs the interactor that the component
        // creates.
        view.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = composeBridge.uiEventsHandler,
            content = faqsBuilderLambda
        )
        return component.router()
    }

    interface FaqsComponent{
        fun router():FaqsRouter
        fun interactorMP():FAQsInteractor
    }

    /**
     * Dagger generates FaqComponent from this interface; FaqScope makes scoped bindings single per
     * built component, so the router and interactor are created once per build call.
     */
    @FaqScope
    @Component(modules = [FaqsModule::class], dependencies = [FaqParentComponentInterface::class])
    interface FaqComponentInterface : RibComponent<FaqPresenter>,FaqsComponent{
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ComposeCardViewContainer): Builder

            @BindsInstance
            fun composeBridge(clicksBridge: FaqClicksBridge): Builder

            @BindsInstance
            fun params(params:FaqParams): Builder

            fun parentComponent(component : FaqParentComponentInterface): Builder

            fun build(): FaqComponentInterface
        }

    }

    /**
     * The layout is inflated without attaching to the parent; with a null inflater the result is
     * null and the cast to the non-null type throws.
     */
    override fun inflateView(inflater: LayoutInflater?, parentViewGroup: ViewGroup?): ComposeCardViewContainer = inflater?.inflate(R.layout.card_view_ribs_container,parentViewGroup,false)  as ComposeCardViewContainer
}
