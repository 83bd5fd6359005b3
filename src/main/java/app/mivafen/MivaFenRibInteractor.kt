package app.mivafen

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.MivaFenInteractor
import app.elvirex.MivaFenView2

/**
 * This adds nothing to BaseInteractor beyond fixing the presenter type to
 * MivaFenView2.
 */
class MivaFenRibInteractor(
    interactorMP: MivaFenInteractor
) : BaseInteractor<MivaFenInteractor, MivaFenView2, MivaFenRouter>(
    interactorMP
)
