/*
 * Injection component for BuyDorleLixModal; its Builder takes a LifecycleProvider and then builds
 * the component.
 */
package app.modal

import app.premium2.BuyDorleLixModal
import com.zenrevan.android.driverapp.ui.base.LifecycleProvider

internal interface ModalComponent {
    fun inject(modal: BuyDorleLixModal)

    interface Builder {
        fun build(): ModalComponent
        fun setLifecycleEventProvider(lifecycleEventsProvider: LifecycleProvider): Builder
    }
}
