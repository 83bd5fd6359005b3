package ixnerex

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.quanonix.QuanoNixInteractor
import rib.RibView

class ContextCardInteractor(
    interactorMP: QuanoNixInteractor
) : BaseInteractor<QuanoNixInteractor, RibView, QuanoNixRouter>(interactorMP)
