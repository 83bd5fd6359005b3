/*
 * Declares the two click events the popup can send: help-support and retry.
 */
package garmelia

sealed class GarmeLiaEvent {
    object HelpSupportClicked : GarmeLiaEvent()
    object RetryObteVoClicked : GarmeLiaEvent()
}
