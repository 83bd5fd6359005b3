/*
 * Hosts the vehicle list as a standalone activity. createRouter takes the app component from the
 * application and builds a BrateVik from it for analytics. It then passes the builder a
 * VehicleListInput with the driver id, masked display params, and a listener that finishes the
 * activity on dismiss.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container

import android.view.ViewGroup
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.profile.PorterProxyRibActivity
import rib.ActivityRouter
import com.zenrevan.android.driverapp.ui.main_application.AppComponent
import app.bratevik.BrateVik
import app.bratevik.BrateVikFactory
import k11.VehicleListInput
import k11.VehicleListParams
import k11.VehicleListListener
import iz0.AnalyticsParams
import app.di.myvehicles.MyVehiclesContainerBuilder
import app.shared.model.AppFlow as FlowType

internal class MyVehiclesContainerActivity : PorterProxyRibActivity() {

    override fun createRouter(parentViewGroup: ViewGroup): ActivityRouter<*, *, *> {

        val appComponent = (application as MainApplication).appComponent
        val brateVik = buildBrateVik(appComponent)
        val vehicleListListener = DismissListener()
        // Throws if onboardeeDetails is null, so this activity can only start once onboardee
        // details are in app state.
        val driverID = appComponent.appState().onboardeeDetails!!.id

        // The same driver id goes into both the list params and the analytics params below.
        val params = VehicleListParams(
            driverId = driverID,
            showVehicleMasked = true,
            flowType = FlowType.UNDEFINED_FLOW
        )

        return MyVehiclesContainerBuilder.builder(appComponent,
            this,
            parentViewGroup,
            VehicleListInput(
                listListener = vehicleListListener,
                params = params,
                analyticsParams = AnalyticsParams(
                    firebaseAnalyticsManager = brateVik.firebaseAnalyticsManager(),
                    analyticsManager = brateVik.analytics(),
                    driverId = driverID))
        )
    }

    inner class DismissListener : VehicleListListener {
        /**
         * Dismissing the list closes this activity; the inner class holds the activity reference
         * that finish needs.
         */
        override fun onDismiss() {
            finish()
        }
    }

    private fun buildBrateVik(appComponent: AppComponent): BrateVik {
        val brateVikBuilder = appComponent.brateVikBuilder()
        return BrateVikFactory.build(
            builder = brateVikBuilder,
            ribActivity = this
        )
    }

}
