/*
 * Draws a full-width light gray label with rounded corners, with the given delivery note type text
 * centred inside it.
 */
package app.delivery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.rallalio.AppColors

@Composable
fun PendingNoteType(modifier: Modifier, deliveryNoteTypeTxt: String) {
  // Clipping before background gives the gray fill rounded corners. Padding after background keeps
  // the vertical padding inside the gray area rather than outside it.
  Box(
    modifier = modifier
      .clip(RoundedCornerShape(5.dp))
      .background(AppColors.colorGrayLight)
      .padding(vertical = 10.dp)
      .fillMaxWidth(),
    contentAlignment = Alignment.Center
  ) {
    Text(
      text = deliveryNoteTypeTxt,
      fontSize = 12.sp,
      color = AppColors.colorBlack,
      fontWeight = FontWeight.SemiBold
    )
  }
}
