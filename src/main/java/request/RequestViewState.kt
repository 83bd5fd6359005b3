/*
 * A closed set of screen states for a request flow: not yet requested, in progress, and succeeded.
 * Each state carries a ButtonVM. Only the not-requested description is Html2, while the success
 * description is plain text.
 */
package request

import app.data.Html2
import ui.assets.IconAsset

sealed class RequestViewState {

    data class NotRequestedVM(
        val icon: IconAsset,
        val title: String,
        val description: Html2,
        val buttonVM: ButtonVM,
    ) : RequestViewState()

    data class RequestingVM(
        val loadingText: String,
        val buttonVM: ButtonVM,
    ) : RequestViewState()

    data class RequestedSuccessVM(
        val icon: IconAsset,
        val title: String,
        val description: String,
        val buttonVM: ButtonVM,
    ) : RequestViewState()
}
