package talberen.mapping

import app.ledger.Ledger
import app.ledger.Transaction
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.data.model.LedgerResponse

object LedgerMapper {
    fun toDomain(response: LedgerResponse): Ledger = Ledger(
        months = response.months,
        txns = response.txns.map {
            Transaction(it.type, it.title, it.ts, it.targetId, it.amount, it.balance)
        }
    )
}
