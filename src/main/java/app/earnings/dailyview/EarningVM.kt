/*
 * One earning row; the nullable fields are left null for rows that are not orders.
 */
package app.earnings.dailyview

import app.data.Html2

data class EarningVM(
    val uuid: String,
    val title: String,
    val subtitle: String?,
    val info: String?,
    val amount: Html2,
    val description: String?,
    val orderStatus: String?
)
