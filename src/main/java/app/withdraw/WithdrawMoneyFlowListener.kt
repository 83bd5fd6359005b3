/*
 * Single callback that ends the flow, with an optional result for the parent.
 */
package app.withdraw

import `in`.porter.driverapp.shared.kmp_local.ResultForParent

interface WithdrawMoneyFlowListener {
    fun dismiss(resultForParent: ResultForParent?)
}
