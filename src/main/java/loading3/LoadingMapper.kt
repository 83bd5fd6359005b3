/*
 * Turns loading parameters and state into the loading view model. The message comes from the
 * state, and both colours come from the parameters.
 */
package loading3

import app.mvi.StringScreen
import app.ui6.AppColors
import color.ColorPalette
import loading.LoadingState
import loading2.LoadingParams

class LoadingMapper : StringScreen<LoadingParams, LoadingState, LoadingVM>() {
    override fun map(params: LoadingParams, state: LoadingState): LoadingVM {
        // Null colours fall back to white text on a grey1 background.
        return LoadingVM(
            loadingMessage = state.message,
            loadingMessageColor = params.loadingMessageColor ?: ColorPalette.white,
            backgroundColor = params.backgroundColor ?: AppColors.grey1
        )
    }
}
