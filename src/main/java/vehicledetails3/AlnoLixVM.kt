/*
 * Holds the values AlnoLixMapper.map produces for the view; ownerAndDriverNumberError is null
 * unless the mobile numbers conflict.
 */
package vehicledetails3

import app.data.Html2
import color.Color2

data class AlnoLixVM(
    val ownerMobile: TextLabelLayoutVM,
    val driverMobile: TextLabelLayoutVM,
    val ownerAndDriverNumberError: Html2?,
    val ownerName: TextInputLayoutVM,
    val vehicleType: TextLabelLayoutVM,
    val fenmeRex: TextLabelLayoutVM,
    val city: TextLabelLayoutVM,
    val proceedLabel: String,
    val welcomeMessage: String,
    val fillDetailsText: String
) {
    /**
     * A read-only field whose text may be null when state lacks a value.
     */
    data class TextLabelLayoutVM(
        val hint: String,
        val text: String?,
        val dividerColor: Color2
    )

    /**
     * An editable field, so it carries no divider color.
     */
    data class TextInputLayoutVM(
        val hint: String,
        val text: String?
    )
}
