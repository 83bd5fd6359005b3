/*
 * Holds a private composable lambda that draws a single BorderButtonView inside a Row sized to its
 * content, with a fixed label, a hex color string and an empty click handler.
 */
package com.zenrevan.android.driverapp.ribs.root.base.renteria.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Sample content showing the bordered button in a row.
private val borderButtonContent = @Composable {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The text color is given as a hex string rather than a Color value, and tapping does
        // nothing.
        BorderButtonView(
            ctaText = "Yes, Go Offline",
            ctaTextColor = "#001366",
            onClickCTA = {}
        )
    }
}
