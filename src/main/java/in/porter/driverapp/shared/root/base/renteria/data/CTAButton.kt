/*
 * Holds a call-to-action button's label, background colour and either a bordered or filled style.
 */
package `in`.porter.driverapp.shared.root.base.renteria.data

data class CTAButton(
    val text: String,
    val bgColor: String,
    val buttonType: ButtonType,
) {
    enum class ButtonType {
        BORDER,
        FILLED,
    }
}
