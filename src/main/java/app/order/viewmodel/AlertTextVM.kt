/*
 * Holds an alert's title text and the label of its OK button.
 */
package app.order.viewmodel

data class AlertTextVM(
    val titleText: String,
    val okButtonText: String
)
