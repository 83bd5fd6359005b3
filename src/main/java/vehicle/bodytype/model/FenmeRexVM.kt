/*
 * Holds the full screen model: header, body-type rows, error text (null when there is no error)
 * and the button label.
 */
package vehicle.bodytype.model

data class FenmeRexVM(
        val headerText: String,
        val bodyTypes: List<BodyTypeItemVM>,
        val errorText: String?,
        val proceedText: String
)
