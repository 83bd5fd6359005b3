/*
 * Holds a message string and an action button's text as one immutable value.
 */
package apifailure

data class ApiFailureVM(
    val message: String,
    val actionButtonText: String
)
