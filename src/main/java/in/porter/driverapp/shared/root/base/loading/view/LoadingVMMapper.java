/*
 * Builds the loading screen's view model: the message comes from the state, while both colours
 * come from the params, each with a fallback.
 */
package in.porter.driverapp.shared.root.base.loading.view;

import in.porter.kmputils.flux.base.BaseVMMapper;

import uicolor.ColorPalette;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import loading2.LoadingParams;

import uitheme.Colors;

import loading.LoadingState;

import invoice.viewmodel.LoadingViewModel;

public final class LoadingVMMapper extends BaseVMMapper<LoadingParams, LoadingState, LoadingViewModel> {

    @NotNull
    @Override
    public LoadingViewModel map(@NotNull LoadingParams params, @NotNull LoadingState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // Each colour getter is called twice. When it returns null, the message colour falls back
        // to white and the background falls back to grey1.
        return new LoadingViewModel(
                state.getMessage(),
                params.getLoadingMessageColor() != null ? params.getLoadingMessageColor() : ColorPalette.INSTANCE.getWhite(),
                params.getBackgroundColor() != null ? params.getBackgroundColor() : Colors.INSTANCE.getGrey1()
        );
    }
}
