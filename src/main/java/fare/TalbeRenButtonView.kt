/*
 * Renders a full-width, 90 dp row holding one SwipeButton, which shows ctaLabel and reports a
 * swipe through onSwipe. enabled defaults to false, so the button stays disabled unless the caller
 * passes true.
 */
package fare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.base.ColorResources
import com.zenrevan.android.driverapp.ui.widget.SwipeButton
import kotlinx.coroutines.launch

@Composable
fun TalbeRenButtonView(
    ctaLabel: String,
    modifier: Modifier,
    onSwipe: () -> Unit,
    enabled: Boolean = false,
    handGestureAnimationInProgress: Boolean = false
) {
    // Padding comes after background, so the colour fills the full 90 dp while the button sits 8
    // dp inside. The hand hint plays on the button while the hand-gesture animation is in progress.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .height(90.dp)
            .background(
                color = colorResource(id = ColorResources.white_FCFCFC)
            )
            .padding(8.dp)
    ) {
        // The scope is tied to this composition, so an onSwipe call that has not yet run is
        // cancelled if the view leaves composition.
        val scope = rememberCoroutineScope()
        // The callback's state is never inspected, so every onStateChanged call launches onSwipe.
        SwipeButton(
            text = ctaLabel,
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            onStateChanged = { scope.launch { onSwipe() } },
            enable = enabled,
            showHandAnimation = handGestureAnimationInProgress
        )
    }
}
