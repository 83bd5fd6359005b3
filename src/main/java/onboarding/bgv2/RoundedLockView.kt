/*
 * Takes up a transparent, full-width strip 60dp high and places a lock drawable in the middle of
 * it using a ConstraintLayout.
 */
package onboarding.bgv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.DrawableResources

@Composable
fun RoundedLockView() {
 ConstraintLayout(
  Modifier
   .fillMaxWidth()
   .height(60.dp)
   .background(Color.Transparent)
 ) {
  // Only the first reference from createRefs is destructured and used. Tint is Unspecified, so the
  // drawable keeps its own colours instead of taking the content colour.
  createRefs().let { (lockRef) ->
   // Lock icon centred in the parent
   Icon(
    painter = painterResource(DrawableResources.onboarding_lock_icon),
    contentDescription = null,
    tint = Color.Unspecified,
    modifier = Modifier.constrainAs(lockRef) {
     top.linkTo(parent.top)
     this.bottom.linkTo(parent.bottom)
     this.start.linkTo(parent.start)
     this.end.linkTo(parent.end)
    }
   )
  }
 }
}
