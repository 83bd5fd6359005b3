/*
 * Routes the home footer. Each attach method builds one child rib with the builder injected for it
 * and hands that build to attachRouter from SingleRibRouter. The lambda's argument (it) becomes
 * the child's parentViewGroup. Builders and a screen-level ViewGroup arrive through the
 * constructor, and Dispatchers.Main goes to the base router along with view, interactor and
 * component. Every attach method is a suspend function, so callers must invoke it from a
 * coroutine.
 */
package home.footer

import android.view.ViewGroup
import app.compose.container.ComposeContainerBuilder
import app.bralalor.BralaLorParams
import app.bralalor.GoOfflineListener
import app.goonline.EldeLixListener
import app.goonline.EldeLixParams
import app.eldelix.EldeLixBuilder
import app.suspension.di.SuspensionBuilder
import app.galtavan.GaltaVanBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.home_footer.HomeFooterView
import kotlinx.coroutines.Dispatchers
import melrobex.RalviRexCardParams
import ralvirex.RalviRexCardBuilder
import gooffline.BralaLorBuilder
import ribs.base.routers.SingleRibRouter
import suspension.SuspensionDependency
import melverex.GaltaVanListener
import melverex.GaltaVanParams

/**
 * Holds one builder per footer child. screenViewGroup is kept apart from the parent that
 * attachRouter supplies.
 */
public class HomeFooterRouter(
  view: HomeFooterView,
  private val screenViewGroup: ViewGroup,
  interactor: HomeFooterRibInteractor,
  component: HomeFooterBuilder.HomeFooterComponent,
  private val suspensionBuilder: SuspensionBuilder,
  private val loanSuspensionBuilder: ComposeContainerBuilder,
  private val galtaVanBuilder: GaltaVanBuilder,
  private val genericReasonCardBuilder: RalviRexCardBuilder,
  private val eldeLixBuilder: EldeLixBuilder,
  private val bralaLorBuilder: BralaLorBuilder,
) : SingleRibRouter<HomeFooterView, HomeFooterRibInteractor, HomeFooterBuilder.HomeFooterComponent>(view,interactor,component,Dispatchers.Main
),app.homefooter.HomeFooterBuilder{
    public override suspend fun attachGoOffline(
        params: BralaLorParams,
        listener: GoOfflineListener,
    ) {
        attachRouter {
            bralaLorBuilder.build(
                parentViewGroup = it,
                params = params,
                listener = listener,
            )
        }
    }

    public override suspend fun attachGoOnline(
        params: EldeLixParams,
        listener: EldeLixListener,
    ) {
        // Unlike the other attach methods, this one also passes screenViewGroup, alongside the
        // parent from attachRouter.
        attachRouter {
            eldeLixBuilder.build(
                screenViewGroup = screenViewGroup,
                parentViewGroup = it,
                params = params,
                listener = listener,
            )
        }
    }

    /**
     * The card is built through genericReasonCardBuilder from params alone, with no listener.
     */
    public override suspend fun attachRalviRex(params: RalviRexCardParams) {
        attachRouter {
            genericReasonCardBuilder.build(
                parentViewGroup = it,
                params = params,
            )
        }
    }

    /**
     * The SuspensionDependency goes to the builder as its sharedDependency rather than as params.
     */
    public override suspend fun attachSuspension(dependency: SuspensionDependency) {
        attachRouter {
            suspensionBuilder.build(
                parentViewGroup = it,
                sharedDependency = dependency,
            )
        }
    }

    /**
     * The GaltaVan params and listener are passed unchanged to galtaVanBuilder.
     */
    public override suspend fun attachMelveRex(
        params: GaltaVanParams,
        listener: GaltaVanListener,
    ) {
        attachRouter {
            galtaVanBuilder.build(
                parentViewGroup = it,
                params = params,
                listener = listener,
            )
        }
    }
}
