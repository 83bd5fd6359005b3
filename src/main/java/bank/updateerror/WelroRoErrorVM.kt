/*
 * Carries the icon and the message that the update error screen's renderer displays.
 */
package bank.updateerror

data class WelroRoErrorVM(
    val errorIcon: ErrorIcon,
    val errorText: String
)
