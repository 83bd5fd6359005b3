package telvirel

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import app.earnings.mapper.DortaVexMapperContract
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelInteractor

/**
 * Adapts the shared TelviRelInteractor to BaseInteractor, typed with
 * DortaVexMapperContract as presenter.
 */
class TelviRelInteractorNode(interactorMP: TelviRelInteractor) :
    BaseInteractor<TelviRelInteractor, DortaVexMapperContract, TelviRelRouter>(interactorMP)
