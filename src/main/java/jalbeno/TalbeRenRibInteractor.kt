package jalbeno

import evrolia.TalbeRenContract
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.TalbeRenInteractor

/**
 * Adapts TalbeRenInteractor to BaseInteractor with TalbeRenContract and
 * TalbeRenRouter, and adds no behaviour of its own.
 */
class TalbeRenRibInteractor(
    interactorMP: TalbeRenInteractor
) : BaseInteractor<TalbeRenInteractor, TalbeRenContract, TalbeRenRouter>(
    interactorMP
)
