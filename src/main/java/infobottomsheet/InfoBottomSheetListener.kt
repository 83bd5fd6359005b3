package infobottomsheet

import `in`.porter.driverapp.shared.kmp_local.ResultForParent

/**
 * Told when the info bottom sheet is dismissed.
 */
interface InfoBottomSheetListener {
    fun dismiss(resultForParent: ResultForParent? = null)
}
