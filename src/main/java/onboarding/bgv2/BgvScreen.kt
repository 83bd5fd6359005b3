/*
 * Renders a BgvStatusVM as one full-width column that grows to its content and is aligned
 * top-start: a lock view always comes first, then content chosen by the state's subtype.
 */
package onboarding.bgv2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import bgv.status.BgvStatusVM

@Composable
fun BgvComposeView(vm: BgvStatusVM, modifier: Modifier) {
    // The caller's modifier is extended rather than replaced, so anything it already sets still
    // applies ahead of the width and height rules.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RoundedLockView()

        // Only the branch matching the runtime subtype runs, so each recomposition shows one
        // status layout.
        when (vm) {
            is BgvStatusVM.OnHoldVM -> RenderOnHold(vm)
            is BgvStatusVM.PendingVM -> RenderPending(vm)
            is BgvStatusVM.RejectedVM -> RenderRejected(vm)
        }
    }
}
