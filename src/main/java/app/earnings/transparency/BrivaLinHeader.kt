/*
 * Holds two private composable lambdas for the earnings header: one draws the back-arrow icon with
 * a test tag, the other renders EarningsHeader from mock data.
 */
package app.earnings.transparency

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.SharedFlowUiEventsHandler
import allera.autoMirrorComponent
import allera.setTestResourceId

/**
 * The btn_back tag lets UI tests find the icon, and contentDescription gives it accessibility
 * text.
 */
private val headerLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = "Back",
        modifier = Modifier.autoMirrorComponent()
            .setTestResourceId(tag = "btn_back")
    )
}

/**
 * The handler is created fresh here, so any events it emits are not tied to a screen.
 */
private val headerPreviewLambda: @Composable () -> Unit = {
    val earningScreenVM = BrivaLinMockData.generateBrivaLinScreenVM()
    EarningsHeader(
        header = earningScreenVM.header,
        uiEventHandler = SharedFlowUiEventsHandler<BrivaLinEvent>()
    )
}
