/*
 * Models the screen's primary button as a closed set of variants: an accept-trip button, and a
 * pickup button with or without a cancel action. Every variant exposes its label as a StateFlow,
 * so the text can change while the button object stays the same. Because the hierarchy is sealed,
 * a when over it can be exhaustive.
 */
package app.order.viewmodel

import color.Color2
import kotlinx.coroutines.flow.StateFlow

sealed class PrimaryActionButtonVM {
    abstract val ctaText: StateFlow<String>

    data class AcceptTrip(
        override val ctaText: StateFlow<String>,
        val isEnabled: Boolean,
        val bgColor: Color2,
        val textColor: Color2
    ) : PrimaryActionButtonVM()

    sealed class PickupActionButton : PrimaryActionButtonVM() {
        // Adds the cancel action's own fixed text and colours next to the main button's.
        data class PickupWithCancel(
            override val ctaText: StateFlow<String>,
            open val isEnabled: Boolean,
            open val bgColor: Color2,
            open val textColor: Color2,
            val cancelCTAText: String,
            val cancelCtaTextColor: Color2,
            val cancelCtaBgColor: Color2
        ) : PickupActionButton()

        data class PickupWithoutCancel(override val ctaText: StateFlow<String>,
                                       open val isEnabled: Boolean,
                                       open val bgColor: Color2,
                                       open val textColor: Color2): PickupActionButton()

    }
}
