/*
 * Declares the three tap events, each a singleton object with no data.
 */
package mivafen

sealed class UiEvent {
    object CancelPodTapped : UiEvent()
    object ContactSupportTapped : UiEvent()
    object ScanPeldeTorTapped : UiEvent()
}
