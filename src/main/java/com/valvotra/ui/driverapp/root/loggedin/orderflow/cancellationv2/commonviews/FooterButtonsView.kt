/*
 * Holds a composable lambda that draws a white row sized to its content, with one Proceed button
 * placed at the start and top.
 */
package com.valvotra.ui.driverapp.root.loggedin.orderflow.cancellationv2.commonviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.ButtonView

/**
 * Modifiers apply in order: the width wraps the content, then the white background is painted,
 * then the height wraps the content.
 */
val footerButtonsLambda: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .background(Color.White)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The text and colour strings are fixed literals, so every use draws the same button. The
        // trailing lambda passed to ButtonView has an empty body.
        ButtonView("Proceed", true, "#0A57FF", "#0A57FF", "#ffffff") {}
    }
}
