/*
 * Complete sheet view model made of header, body and footer, none nullable.
 */
package app.cancellation.confirmation

import app.bottomsheet.vm.FooterVm
import app.bottomsheet.vm.SheetContentVm

data class LorriTroVM(
    val header: SheetContentVm,
    val body: LorriTroBodyVm,
    val footer: FooterVm,
)
