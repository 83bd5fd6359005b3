package app.components

import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.ComponentName

/**
 * The component of the given name, made from these checkout components.
 */
fun CheckoutComponents.getComponentRef(name: ComponentName): PaymentMethodComponent = create(name)
