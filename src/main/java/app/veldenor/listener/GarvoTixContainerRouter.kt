package app.veldenor.listener

import app.obvovio.container.GarvoTixView2
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.garvotix.GarvoTixV2Builder
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerView
import driverapp.veldenor.di.GarvoTixBuilder
import kotlinx.coroutines.Dispatchers
import evdazo.GarvoTixParams
import fennevex.GarvoTixV2Params
import ribs.base.routers.LoadingFailureRouter

/**
 * [GarvoTixContainerRouter] attaches either the order earning detail view
 * or its V2 variant into its container.
 * */
class GarvoTixContainerRouter(
    view: GarvoTixContainerView,
    interactor: GarvoTixContainerInteractorNode,
    loadingBuilder: LoadingBuilder,
    failureBuilder: FailureBuilder,
    private val orderDetailViewBuilder: GarvoTixBuilder,
    private val orderDetailViewV2Builder: GarvoTixV2Builder,
    component: GarvoTixContainerBuilder.GarvoTixContainerComponent
) : LoadingFailureRouter<GarvoTixContainerView, GarvoTixContainerInteractorNode, GarvoTixContainerBuilder.GarvoTixContainerComponent>(
    view,
    interactor,
    component,
    loadingBuilder,
    failureBuilder,
    Dispatchers.Main
), GarvoTixView2 {
    /**
     * Called through GarvoTixView2. The builder receives the container's view group and
     * inflates the V2 child into it. The base router was given Dispatchers.Main.
     */
    override suspend fun setGarvoTixV2View(params: GarvoTixV2Params) {
        attachContainerComponent { viewGroup ->
            orderDetailViewV2Builder.build(viewGroup, params)
        }
    }

    /**
     * Same flow for the original detail view. Which of the two gets attached is decided by the
     * caller, not by this router.
     */
    override suspend fun setGarvoTixView(params: GarvoTixParams) {
        attachContainerComponent { viewGroup ->
            orderDetailViewBuilder.build(viewGroup, params)
        }
    }
}
