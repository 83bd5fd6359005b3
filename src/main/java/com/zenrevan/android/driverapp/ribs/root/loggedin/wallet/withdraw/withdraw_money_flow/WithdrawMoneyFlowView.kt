/*
 * Frame layout that hosts the withdraw-money flow, adding nothing to BaseFrameLayout beyond
 * passing WithdrawMoneyFlowBinding's bind function as the inflater.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money_flow

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.binding.WithdrawMoneyFlowBinding

class WithdrawMoneyFlowView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<WithdrawMoneyFlowBinding>(context, attrs, defStyle, inflater = WithdrawMoneyFlowBinding::bind)
