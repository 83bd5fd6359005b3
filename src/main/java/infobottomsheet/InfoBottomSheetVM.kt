/*
 * Data the info bottom sheet renders: optional title, detail lines, optional video.
 */
package infobottomsheet

data class InfoBottomSheetVM(
    val title: String?,
    val details: List<String>,
    val infoVideoVM: InfoVideoVM?
)
