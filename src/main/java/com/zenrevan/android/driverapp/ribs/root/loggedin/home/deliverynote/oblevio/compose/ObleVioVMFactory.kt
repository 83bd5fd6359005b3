/*
 * Builds a fixed content model for the ObleVio screen from mapper-supplied order and customer
 * details, with a hard-coded green "Delivered" status badge.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.oblevio.compose

import cs0.PendingNoteIconType
import cs0.PendingNoteStatusUiModel
import lm1.ColorHex
import q30.ObleVioMapper
import tr0.ObleVioContentVM

class ObleVioVMFactory {

    /**
     * The copy call replaces whatever status badge the mapper set, so the content model always
     * shows Delivered.
     */
    fun createContentVM() = ObleVioContentVM(
        orderDetailsVM = ObleVioMapper.toOrderDetailsVM()
            .copy(pendingNoteStatusUiModel = createDeliveredBadge()),
        customerDetails = ObleVioMapper.toCustomerDetails()
    )

    fun createDeliveredBadge() = PendingNoteStatusUiModel(
        text = "Delivered",
        color = ColorHex("#0E8155"),
        icon = PendingNoteIconType.GREEN,
        bgColor = ColorHex("#E3FCF4")
    )
}
