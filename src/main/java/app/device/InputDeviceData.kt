/*
 * Holds an input device's name and vendor with value equality: instances are equal exactly when
 * both strings match, and hashCode combines the same two strings.
 */
package app.device

internal class InputDeviceData(val name: String, val vendor: String) {
    override fun equals(other: Any?): Boolean {
        return (other as? InputDeviceData).let {
            it != null && it.name == name && it.vendor == vendor
        }
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + vendor.hashCode()
    }

    override fun toString(): String {
        return "InputDeviceData(name=$name, vendor=$vendor)"
    }
}
