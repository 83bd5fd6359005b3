/*
 * Wraps the shared GarvoTixV2Interactor in the app's BaseInteractor, typed with AddressDetailsVM
 * and GarvoTixV2Router, so the RIB component can hold it.
 */
package app.garvotix

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderearningdetails.orderearningdetailviewv2.GarvoTixV2Interactor
import garvotix.viewmodel.AddressDetailsVM

public class GarvoTixInteractorBridge(
  interactorMP: GarvoTixV2Interactor,
) : BaseInteractor<GarvoTixV2Interactor, AddressDetailsVM,
    GarvoTixV2Router>(interactorMP)
