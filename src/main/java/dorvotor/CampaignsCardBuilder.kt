/*
 * Builds the campaigns card RIB. build() first inflates the card view under the given parent. It
 * then hands that view, the caller's params and click listener, and the parent Dependency to a
 * Dagger component. The component's module turns these into a shared CampaignsCardInteractor
 * through CampaignsCardInteractorFactory, taking services such as the HTTP client, analytics,
 * nudge manager and locale stream from the Dependency. It then assembles the router from the view,
 * the interactor node and the component, and callers receive only that router.
 */
package dorvotor

import android.view.LayoutInflater
import android.view.ViewGroup
import campaigns.CampaignClickListener
import campaigns.CampaignsCardInteractorFactory
import campaigns.CampaignsCardParams
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.campaignscard.CampaignsCardView
import dagger.BindsInstance
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.campaignscard.CampaignsCardInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class CampaignsCardBuilder(dependency: Dependency) :
    ViewBuilder<CampaignsCardView, CampaignsCardRouter,
            CampaignsCardBuilder.Dependency>(dependency) {

    /**
     * ViewBuilder's createView calls this. Because attachToRoot is false, the parent only supplies
     * layout params and the view comes back detached. The cast throws ClassCastException if the
     * layout's root is not a CampaignsCardView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CampaignsCardView {
        val view =
            inflater.inflate(2131558939, parentViewGroup, false)
        return view as CampaignsCardView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: CampaignsCardParams,
        listener: CampaignClickListener
    ): CampaignsCardRouter {
        // The view must exist before the component is built, because it is bound as an instance
        // that the interactor and the router both need.
        val view = createView(parentViewGroup)
        // All four setters must run before build(), since Dagger's generated builder rejects a
        // missing required instance. Each call to build() creates a separate component graph.
        return DaggerCampaignsCardBuilder_CampaignsCardComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
            .campaignsCardRouter()
    }

    interface Dependency : RibDependency

    interface Component {
        fun campaignsCardRouter(): CampaignsCardRouter
    }

    /**
     * Listing Dependency under dependencies lets the provider methods below take the parent
     * component as a parameter.
     */
    @dagger.Component(modules = [Module::class], dependencies = [Dependency::class])
    interface CampaignsCardComponent : RibComponent<CampaignsCardInteractorNode>, Component {
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: Dependency): Builder
            @BindsInstance fun view(view: CampaignsCardView): Builder
            @BindsInstance fun params(params: CampaignsCardParams): Builder
            @BindsInstance fun listener(listener: CampaignClickListener): Builder
            fun build(): CampaignsCardComponent
        }
    }

    @dagger.Module
    abstract class Module {
        companion object {

            /**
             * Dagger supplies every argument from the bound instances. Each service is read from
             * the parent Dependency at the moment the interactor is provided.
             */
            @Provides
            @JvmStatic
            fun interacrtorMP(
                parentComponent: Dependency,
                view: CampaignsCardView,
                params: CampaignsCardParams,
                listener: CampaignClickListener
            ): CampaignsCardInteractor {
                return CampaignsCardInteractorFactory().build(
                    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    languageStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    view = view,
                    params = params,
                    httpClient = parentComponent.omsOkHttpClient(),
                    listener = listener,
                    analytics = parentComponent.analytics(),
                    platformNudgeManager = parentComponent.platformNudgeManager(),
                    appConfigRepository = parentComponent.appConfigRepo,
                    eventRecorder = parentComponent.eventRecorder()
                )
            }

            /**
             * The router receives the component itself, so children it attaches can be built from
             * this graph.
             */
            @Provides
            @JvmStatic
            fun router(
                component: CampaignsCardComponent,
                view: CampaignsCardView,
                interactor: CampaignsCardInteractorNode
            ): CampaignsCardRouter {
                return CampaignsCardRouter(
                    view = view,
                    interactor = interactor,
                    component = component
                )
            }
        }
    }

    companion object
}
