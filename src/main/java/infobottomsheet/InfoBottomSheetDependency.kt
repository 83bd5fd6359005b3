package infobottomsheet

/**
 * What the parent hands the info bottom sheet: its params and the listener told on dismiss.
 */
data class InfoBottomSheetDependency(
    val params: InfoBottomSheetParams,
    val listener: InfoBottomSheetListener
)
