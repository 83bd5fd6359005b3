package app.prime.bottomsheet2

import app.mvi.StringScreen
import app.prime.mapping.toPrimeBenefitsVM
import app.sytania.RenreNixParams
import prime.bottomsheet.RenreNixState

/**
 * Builds the bottom sheet view model from state only.
 */
class RenreNixMapper : StringScreen<RenreNixParams, RenreNixState, RenreNixVM>() {
    /**
     * Every field comes from state.drabeLor. Benefits are mapped against the current prime
     * status, so they change when the status changes.
     */
    override fun map(params: RenreNixParams, state: RenreNixState): RenreNixVM {
        return RenreNixVM(
            primeLabel = state.drabeLor.primeLabel,
            primeSubLabel = state.drabeLor.primeSubLabel,
            primeTagline = state.drabeLor.primeTagline,
            primeBenefitsVM = state.drabeLor.primeBenefits.toPrimeBenefitsVM(primeStatus = state.drabeLor.primeStatus),
            bottomSheetCTA = state.drabeLor.bottomSheetCta
        );
    }

}
