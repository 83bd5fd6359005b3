/*
 * A view model of three texts where only subTitle can be null.
 */
package norvolio.view

data class NorvoLioVM(
    val title: String,
    val subTitle: String?,
    val fareDetail: String
)
