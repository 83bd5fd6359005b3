/*
 * Renders a dismiss control above a white panel that holds a title, styled body text and two
 * side-by-side action buttons. Data moves one way: every label is read from DraneVanVM, and every
 * tap leaves as a SolvoNixEvent through UiEventsHandler.emit. No state is held here. DraneVanView
 * composes BelroRelView, which composes DraneVanFooter, and the same vm and handler are passed
 * down unchanged.
 */
package solvonix.bridge

import belrorel.DraneVanVM
import android.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as Color2
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.FontResources
import app.base.UiEventsHandler
import allera.setTestResourceId
import ui.commoncomposeviews.StyledText
import ui.onboardingv2.RoundedSqCloseView

/**
 * The caller's modifier is applied only to the outer column, whose transparent background lets the
 * area beside the close control show whatever lies behind it.
 */
@Composable
fun DraneVanView(
    vm: DraneVanVM,
    uiEventsHandler: UiEventsHandler<SolvoNixEvent>,
    modifier: Modifier
) {

    Column(
        modifier = modifier.background(Color2.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tap only emits DismissTapped; any hiding or navigation depends on whoever consumes
        // the event.
        RoundedSqCloseView {
            uiEventsHandler.emit(SolvoNixEvent.DismissTapped)
        }
        Spacer(modifier = Modifier.height(8.dp))
        BelroRelView(vm, uiEventsHandler)
    }
}

@Composable
fun BelroRelView(
    vm: DraneVanVM,
    uiEventsHandler: UiEventsHandler<SolvoNixEvent>
) {
    // The panel builds a fresh Modifier, so sizing from the caller's modifier affects the outer
    // column, not this one. Only the top two corners are rounded.
    Column(
        modifier = Modifier.background(
            colorResource(ColorResources.onboarding_primary_white_color),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title has no bottom padding; the body's 12dp top padding supplies the gap between
        // them.
        Text(
            text = vm.title,
            color = colorResource(ColorResources.onboarding_primary_black_color),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            lineHeight = 24.sp,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                .setTestResourceId("onb_vehicle_alert_bottomsheet_title"),
        )
        // StyledText takes a plain Int color from android.graphics.Color and Float sizes rather
        // than Compose units. That is why the Compose Color is imported under the alias Color2.
        StyledText(
            Modifier
                .padding(start = 16.dp, top = 12.dp, bottom = 8.dp, end = 16.dp)
                .setTestResourceId("onb_vehicle_alert_bottomsheet_subtitle"),
            vm.body,
            fontSize = 14f,
            lineSpacing = 1.25f,
            color = Color.parseColor("#2D2F34"),
            fontRes = FontResources.ppmori_regular
        )
        DraneVanFooter(vm, uiEventsHandler)
    }
}

@Composable
fun DraneVanFooter(
    vm: DraneVanVM,
    uiEventsHandler: UiEventsHandler<SolvoNixEvent>
) {
    // The 16dp padding on every side frames both buttons, and spacedBy puts a fixed 10dp between
    // them.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons use weight(1f), so they split the width that is left after the padding and
        // gap. For example, a 360dp row gives (360 - 32 - 10) / 2 = 159dp for each button.
        OutlinedButton(
            onClick = {
                uiEventsHandler.emit(SolvoNixEvent.NegativeTapped)
            },
            modifier = Modifier
                .weight(1f)
                .height(44.dp)
                .setTestResourceId("vehicle_alert_bottomsheet_negative_cta_outlin_btn"),
            border = BorderStroke(
                1.dp, colorResource(ColorResources.onboarding_blue_color)
            ),
            colors = ButtonDefaults.outlinedButtonColors(colorResource(ColorResources.onboarding_primary_white_color))
        ) {
            Text(
                text = vm.negativeCTALabel,
                color = colorResource(ColorResources.onboarding_blue_color),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                modifier = Modifier.setTestResourceId("onb_vehicle_alert_bottomsheet_negative_cta_text")
            )
        }
        // The first argument of buttonColors is the background color, so the positive button is
        // filled blue and uses the white label text set below.
        Button(
            onClick = {
                uiEventsHandler.emit(SolvoNixEvent.PositiveTapped)
            },
            modifier = Modifier
                .weight(1f)
                .height(44.dp)
                .setTestResourceId("onb_your_bank_details_data_btn"),
            colors = ButtonDefaults.buttonColors(colorResource(ColorResources.onboarding_blue_color)),
        ) {
            Text(
                text = vm.positiveCTALabel,
                color = colorResource(ColorResources.onboarding_primary_white_color),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                modifier = Modifier.setTestResourceId("onb_vehicle_alert_bottomsheet_positive_cta_text"),
            )
        }
    }
}
