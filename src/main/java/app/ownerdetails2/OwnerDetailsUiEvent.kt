/*
 * Closed set of owner details UI events, so a when over them can be exhaustive; two carry a
 * string.
 */
package app.ownerdetails2

sealed class OwnerDetailsUiEvent {
    object EmptyOwnerDetailsEvent : OwnerDetailsUiEvent()
    data class OwnerNameChanges(val name: String) : OwnerDetailsUiEvent()
    object DismissOwnerDetailsEvent : OwnerDetailsUiEvent()
    data class UploadDocumentClicks(val id: String) : OwnerDetailsUiEvent()
}
