/*
 * Adapts the shared BankDetailsInteractor to the RIB base interactor, typed with BankDetailsView
 * as presenter and BankDetailsRouter as router.
 */
package bankdetails2

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import bankdetails.ui.BankDetailsView
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails.BankDetailsInteractor

class BankDetailsRibInteractor(
    private val interactorMP: BankDetailsInteractor
) : BaseInteractor<BankDetailsInteractor, BankDetailsView, BankDetailsRouter>(interactorMP)
