package quarara

import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.vb_request_card.EvteVex
import evtevex.DocUploadViewParams
import evtevex.MenuPresenter

/**
 * The built injector supplies a EvteVex with its dependencies; Builder takes the listener
 * and params first.
 */
interface TalbeRaInjector {
    fun inject(view: EvteVex)

    interface Builder {
        fun setListener(listener: MenuPresenter): Builder

        fun setParams(params: DocUploadViewParams): Builder

        fun build(): TalbeRaInjector
    }
}
