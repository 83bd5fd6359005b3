/*
 * Holds one composable lambda that shows BankDetailsInReviewComposeView for the in-review content
 * VM. It passes an empty callback and a modifier that fills the width and wraps the content
 * height.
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
import app.bankdetails3.BankDetailsInReviewComposeView
import bankdetailsvm.BankDetailsContentVM
import com.valvotra.ui.R

object ComposableSingletonsBankDetailsInReviewComposeViewKt {

    /**
     * createContentVM(true) must return the InReview subtype, or the cast throws
     * ClassCastException when this lambda is composed. The clip comes before background, so the
     * white fill is drawn inside the rounded top corners and not over them.
     */
    val bankDetailsInReview: @Composable () -> Unit = {
        BankDetailsInReviewComposeView(
            BankDetailsContentVMFactory.createContentVM(true) as BankDetailsContentVM.InReview,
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
