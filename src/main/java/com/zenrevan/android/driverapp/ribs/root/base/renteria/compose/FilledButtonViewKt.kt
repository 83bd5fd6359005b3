/*
 * Holds a private composable lambda that draws a single FilledButtonView inside a content-sized
 * Row, using a fixed label, a hex color string and an empty click handler.
 */
package com.zenrevan.android.driverapp.ribs.root.base.renteria.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Sample content showing the filled button in a row.
private val filledButtonContent = @Composable {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the label differs from the bordered sample; the color and the no-op click match it.
        FilledButtonView(
            ctaText = "Proceed",
            ctaTextColor = "#001366",
            onClickCTA = {}
        )
    }
}
