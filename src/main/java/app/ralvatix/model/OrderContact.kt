/*
 * Contact name and number for a stop; either may be null.
 */
package app.ralvatix.model

data class OrderContact(
    val name: String?,
    val number: String?
)
