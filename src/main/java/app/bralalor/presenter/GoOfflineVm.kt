package app.bralalor.presenter

/** The go-offline card: its swipe label, the error under it, and which swipe button shows. */
data class GoOfflineVm(
    val goOfflineBtnLabel: String,
    val errorMsg: String?,
    val canUseSwipeButtonV2: Boolean,
)
