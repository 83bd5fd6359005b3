/*
 * Enumerates six navigation destinations, including home and the logged-out screen.
 */
package app.navigation2

internal enum class NavigationEvent {
    ShowLeadRegistrationForm,
    ShowZalvaTix,
    ShowZalvaTixStatus,
    ShowPelnoVex,
    AttachHome,
    ShowLoggedOut
}
