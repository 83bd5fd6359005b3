/*
 * Immutable confirmation screen text: each label followed by the value it describes, then the
 * button texts.
 */
package welrerel

data class WelreRelVM(
    val title: String,
    val subTitle: String,
    val detailsHeading: String,
    val bankAccountLabel: String,
    val bankAccount: String,
    val ifscCodeLabel: String,
    val ifscCode: String,
    val submitBtnText: String,
    val cancelBtnText: String
)
