package confirmdetails

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import welrerel.WelreRelView as WelreRelView2
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.WelreRelInteractor
import javax.inject.Inject

/**
 * Top level [Interactor] for the ConfirmDetailsBuilder.
 *
 * Just has a general reference to our top level interactor in interactorMP
 */
class ConfirmDetailsInteractor @Inject constructor(
    interactorMP: WelreRelInteractor
) : BaseInteractor<WelreRelInteractor, WelreRelView2, ConfirmDetailsRouter>(interactorMP) {

}
