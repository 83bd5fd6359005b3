/*
 * Turns web-view params into a WebViewVM by copying the title, the DOM storage flag, the file
 * access flag and the tag from the params.
 */
package in.porter.kmputils.flux.components.webview.view;

import in.porter.kmputils.flux.base.BaseVMMapper;
import in.porter.kmputils.flux.components.webview.state.WebViewState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import webview.WebViewVM;

import app.webview.WebViewParams;

public final class WebViewVMMapper extends BaseVMMapper<WebViewParams, WebViewState, WebViewVM> {

    @NotNull
    @Override
    public WebViewVM map(@NotNull WebViewParams params, @NotNull WebViewState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // The state argument is null-checked but adds nothing to the result, since WebViewState
        // has no fields.
        return new WebViewVM(params.getTitle(), params.getEnableDomStorage(), params.getAllowFileAccess(), params.getTag());
    }
}
