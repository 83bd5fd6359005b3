package app.zalritor.bottomsheet

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import zalritor.ZalriTorView
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.pellanix.PellaNixInteractor
import javax.inject.Inject

/**
 * The presenter type here is ZalriTorView, which the module satisfies with the bridge
 * rather than the container view.
 */
@PellaNixRibScope
class PellaNixScope @Inject constructor(
    interactorMP: PellaNixInteractor
) : BaseInteractor<PellaNixInteractor, ZalriTorView, PellaNixRouter>(interactorMP)
