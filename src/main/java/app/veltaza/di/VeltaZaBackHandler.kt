/*
 * Interactor whose only override passes back presses to whichever child router is currently
 * attached.
 */
package app.veltaza.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import rib.RibView
import `in`.porter.driverapp.shared.root.loggedout.veltaza.VeltaZaInteractor
import javax.inject.Inject

// Responsible for handling back press.
class VeltaZaBackHandler @Inject constructor(interactorMP: VeltaZaInteractor) :
    BaseInteractor<
            VeltaZaInteractor,
            RibView,
            VeltaZaRouter>(interactorMP) {

    override fun handleBackPress(): Boolean {
        // With no child attached this returns false, so the press is not consumed here.
        return router.attachedRouter?.handleBackPress() ?: false
    }}
