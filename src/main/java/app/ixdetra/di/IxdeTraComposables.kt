package app.ixdetra.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.ixdetra.IxdeTraEvent
import app.ixdetra.IxdeTraScreen
import rendano.IxdeTraVM

/**
 * Holds the composable handed to the bottom sheet container, kept as one value in a singleton
 * object.
 */
object IxdeTraComposables {

    // Bottom sheet content; the modifier handed in by the container is not used.
    val ixdeTraLambda: @Composable (
        IxdeTraVM,
        UiEventsHandler<IxdeTraEvent>,
        Modifier,
    ) -> Unit = { vm, handler, _ ->
        IxdeTraScreen(vm, handler)
    }
}
