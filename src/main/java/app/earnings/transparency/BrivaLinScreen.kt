/*
 * Holds private composable lambdas: one renders BrivaLinScreen with mock data and a new event
 * handler, and two draw fixed-height spacers.
 */
package app.earnings.transparency

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.base.SharedFlowUiEventsHandler

/**
 * No type argument is given for the handler, so Kotlin infers it from BrivaLinScreen's parameter
 * type.
 */
private val screenLambda: @Composable () -> Unit = {
    val earningScreenVM = BrivaLinMockData.generateBrivaLinScreenVM()
    BrivaLinScreen(
        vm = earningScreenVM,
        uiEventHandler = SharedFlowUiEventsHandler(),
        modifier = Modifier
    )
}

/**
 * The LazyItemScope receiver lets these spacers be passed as item content in a lazy list.
 */
private val itemSpacer16Lambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(16.dp)) }

private val itemSpacer24Lambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }
