/*
 * Acts as an (index, value) callback that passes each field edit unchanged to the observer's
 * onFieldValueChange.
 */
package address.ui

import form.AddressCountryObserver

class FieldValueChangeHandler(
    private val receiver: AddressCountryObserver,
) : (Int, String) -> Unit {
    override operator fun invoke(index: Int, value: String) {
        receiver.onFieldValueChange(index, value)
    }
}
