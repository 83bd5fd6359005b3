/*
 * Login button state: whether it is enabled, and its label text.
 */
package registration.viewmodel

data class LoginVM(
    val isLoginEnabled: Boolean,
    val buttonText: String
)
