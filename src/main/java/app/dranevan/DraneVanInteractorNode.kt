package app.dranevan

import belrorel.DraneVanView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.dranevan.DraneVanInteractor

/**
 * Wraps the shared interactor for the Android base class, with DraneVanView as the presenter type.
 */
class DraneVanInteractorNode(
  interactorMP: DraneVanInteractor
) : BaseInteractor<DraneVanInteractor, DraneVanView, DraneVanRouter>(interactorMP)
