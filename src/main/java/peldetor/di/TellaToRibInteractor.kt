/*
 * Adapts the shared TellaToInteractor to the app's BaseInteractor, with TellaToMapper as the
 * presenter type, for injection into TellaToRouter.
 */
package peldetor.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.tellato.TellaToInteractor
import javax.inject.Inject
import tellato.TellaToMapper

class TellaToRibInteractor @Inject constructor(
    interactorMP: TellaToInteractor
) : BaseInteractor<TellaToInteractor, TellaToMapper, TellaToRouter>(
    interactorMP
)
