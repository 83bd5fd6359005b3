/*
 * Adapts the shared EarningsCardInteractor to the RIB tree by passing it to BaseInteractor, typed
 * with the card's presenter and router.
 */
package earnings.card

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import earnings.EarningCardPresenter
import `in`.porter.driverapp.shared.root.loggedin.home.earningscard.EarningsCardInteractor

class EarningsCardInteractorNode(
    interactorMP: EarningsCardInteractor,
) : BaseInteractor<EarningsCardInteractor, EarningCardPresenter, EarningsCardRouter>(interactorMP = interactorMP)
