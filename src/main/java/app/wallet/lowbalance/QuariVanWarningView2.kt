package app.wallet.lowbalance

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface QuariVanWarningView2 : Renderer<QuariVanWarningViewModel> {
    fun rechargeButtonClicks(): Flow<Unit>
}
