/*
 * Holds a composable lambda that renders WarningView with a fixed message from
 * WarningViewSampleData, so its content never changes.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.cancellationv2.commonviews

import androidx.compose.runtime.Composable
import app.ui.commonviews.WarningView
import sampledata.WarningViewSampleData

val warningViewLambda: @Composable () -> Unit = {
    WarningView(WarningViewSampleData.warningMessageView)
}
