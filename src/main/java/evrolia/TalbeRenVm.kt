/*
 * Bundles header, partner card, ledger header and ledger content into one rendered state.
 */
package evrolia

public data class TalbeRenVM(
    val headerVm: TalbeRenHeaderVM,
    val partnerIdCardVm: PartnerIdCardVM,
    val ledgerHeaderVm: LedgerHeaderVM,
    val ledgerStateVM: LedgerContent
)
