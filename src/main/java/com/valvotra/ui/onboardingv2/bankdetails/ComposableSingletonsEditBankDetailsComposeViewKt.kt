/*
 * Holds one composable lambda that shows EditBankDetailsComposeView for the edit content VM. It
 * passes two empty callbacks and a modifier that fills the width and wraps the content height.
 */
package com.valvotra.ui.onboardingv2.bankdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import bankdetailsui.BankDetailsContentVMFactory
import app.bankdetails3.EditBankDetailsComposeView
import bankdetailsvm.BankDetailsContentVM
import com.valvotra.ui.R

object ComposableSingletonsEditBankDetailsComposeViewKt {

    /**
     * createContentVM(true) must return the Edit subtype, or the cast throws ClassCastException
     * when this lambda is composed. The clip is applied before background, so the white fill keeps
     * the rounded top corners.
     */
    val editBankDetails: @Composable () -> Unit = {
        EditBankDetailsComposeView(
            BankDetailsContentVMFactory.createContentVM(true) as BankDetailsContentVM.Edit,
            {},
            {},
            // Only the top corners are rounded, on a white background
            Modifier
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(R.color.onboarding_primary_white_color))
        )
    }
}
