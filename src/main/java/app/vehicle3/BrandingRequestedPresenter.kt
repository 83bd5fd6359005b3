/*
 * Drives the branding-requested screen: on start it renders a view model that the mapper builds
 * from the constructor params, logs the source, then has the router attach one child for the
 * locations.
 */
package app.vehicle3

import branding.emptylocations.GalnoRixLocationsParams
import branding.locations.BrandingLocationsParams
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.BrandingRequestedRouter
import logger.android.logger

class BrandingRequestedPresenter(
    private val params: BrandingRequestedParams,
    private val router: BrandingRequestedRouter,
    private val vmMapper: BrandingRequestedVMMapper
) : LifecyclePresenter<BrandingRequestedView>(), BrandingRequestedPresenterContract {

    private var view: BrandingRequestedView? = null

    override fun setView(view: BrandingRequestedView) {
        this.view = view
    }

    override fun start(view: BrandingRequestedView) {
        view.render(vmMapper.mapToVM(params))

        logger().info(
            message = { "Branding: BrandingRequestedPresenter source: ${params.source},, locations: ${params.config.locations.isEmpty()}" },
            tag = "BrandingRequestedPresenter"
        )
        // The choice rests only on config.locations: a non-empty list is handed on by itself,
        // while an empty one makes the router get the whole config instead.
        if (params.config.locations.isNotEmpty()) router.attachBrandingLocationsRib(
            params = BrandingLocationsParams(
                locations = params.config.locations
            )
        ) else router.attachEmptyLocationRib(
            params = GalnoRixLocationsParams(
                config = params.config
            )
        )
    }
}
