/*
 * Returns the payload's primary container style cast to ContainerStyle, throwing
 * IllegalStateException when no primary container exists.
 */
package dimension

import card.style.ContainerStyle
import trigger.Payload

@Throws (IllegalStateException::class)
fun getPrimaryContainerStyle(payload: Payload): ContainerStyle {
    if (payload.primaryContainer == null) {
        throw IllegalStateException("no primary container found")
    }
    return payload.primaryContainer.style as ContainerStyle
}
