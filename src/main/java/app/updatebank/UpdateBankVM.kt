/*
 * The full screen model: a title plus the three section models built by UpdateBankStateMapper.
 */
package app.updatebank

data class UpdateBankVM(
    val title: String,
    val bankAccountVM: BankAccountVM,
    val ifscCodeVM: IfscCodeVM,
    val proceedVM: ProceedVM
)
