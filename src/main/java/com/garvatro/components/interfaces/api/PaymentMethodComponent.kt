package com.garvatro.components.interfaces.api

import android.view.View
import android.view.ViewGroup
import com.garvatro.components.interfaces.model.ComponentName

/**
 * One payment component (the flow, or a single method such as the card) that the host shows.
 */
interface PaymentMethodComponent {
    val name: ComponentName

    /**
     * The component's view, made for the given container.
     */
    fun provideView(container: View): View
}
