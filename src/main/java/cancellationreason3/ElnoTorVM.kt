/*
 * Bundles header, body and footer view models for one sheet render.
 */
package cancellationreason3

import app.bottomsheet.vm.FooterVm
import app.bottomsheet.vm.SheetContentVm

data class ElnoTorVM(
    val header: SheetContentVm,
    val body: BodyVm,
    val footer: FooterVm,
)
