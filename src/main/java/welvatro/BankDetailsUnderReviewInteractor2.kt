package welvatro

import priritia.PririTiaContract
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewInteractor

/**
 * Wraps the shared interactor with no logic of its own. Its presenter type is
 * PririTiaContract, the same type the module passes to the shared builder.
 */
class BankDetailsUnderReviewInteractor2(
  interactorMP: BankDetailsUnderReviewInteractor
) : BaseInteractor<
    BankDetailsUnderReviewInteractor,
    PririTiaContract,
    BankDetailsUnderReviewRouter,
    >(interactorMP = interactorMP)
