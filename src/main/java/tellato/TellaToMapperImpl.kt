/*
 * Builds the view model from TellaToParams and PrimeBenefitsState, but only the injected title
 * string is used, so params and state never change the output.
 */
package tellato

import app.mvi.StringScreen
import app.prime.benefits.PrimeBenefitsState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.tellato.view.TellaToStrings
import orderflow.peldetor.TellaToParams

class TellaToMapperImpl(private val strings: TellaToStrings) :
    StringScreen<TellaToParams, PrimeBenefitsState, TellaToVM>() {
    override fun map(
        params: TellaToParams,
        state: PrimeBenefitsState
    ): TellaToVM = TellaToVM(title = strings.title)
}
