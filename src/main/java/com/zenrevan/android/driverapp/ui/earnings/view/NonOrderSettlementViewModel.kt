package com.zenrevan.android.driverapp.ui.earnings.view

/**
 * How an earning that is no order (a login or guarantee bonus, ...) was paid.
 */
data class NonOrderSettlementViewModel(
  val settlements: List<SettlementsViewModel.Item>,
)
