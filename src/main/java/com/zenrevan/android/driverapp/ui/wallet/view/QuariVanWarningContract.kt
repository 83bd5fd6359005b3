package com.zenrevan.android.driverapp.ui.wallet.view

/**
 * The low-balance warning of the wallet's balance card (QuariVanWarningView).
 */
interface QuariVanWarningContract {

    interface View {
        fun render(viewModel: QuariVanWarningVM)
    }

    interface Presenter {
        fun attachView(view: View)
        fun onRechargeClicked()
    }
}
