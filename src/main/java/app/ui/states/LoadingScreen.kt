/*
 * Shows a full-screen loading state: a header with a back button and title above a centred
 * spinner, on a light grey background. No state is held here. The spinner stays until the caller
 * stops composing this screen. A back tap is passed straight to onBackPressed.
 */
package app.ui.states

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor
import androidx.compose.ui.Alignment
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight

/**
 * The modifier has no default, so every caller must supply one. It is applied before fillMaxSize,
 * background and padding. Because background precedes padding, the colour also fills the 16 dp
 * padded margin.
 */
@Composable
fun LoadingScreen(modifier: Modifier, title: String, onBackPressed: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ColorPalette.WHITE_F8F8F8.toColor())
            .padding(16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping only invokes onBackPressed. Navigation or cancelling the load is left to the
            // caller.
            IconButton(
                onClick = onBackPressed
            ) {
                // The auto-mirrored arrow flips in right-to-left layouts, so it keeps pointing
                // "back".
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                )
            }

            Spacer(modifier = Modifier.width(8.dp))
            Text(
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
                text = title,
                modifier = Modifier.setTestResourceId("txt_title")
            )
        }
        // The Column measures this Box after the header row, so fillMaxSize takes only the
        // remaining height. The spinner is therefore centred in the area below the header, not the
        // whole screen.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // No progress value is passed, so the indicator is indeterminate and spins
            // continuously.
            CircularProgressIndicator(
                color = ColorPalette.GRAY_6C737F.toColor()
            )
        }
    }
}
