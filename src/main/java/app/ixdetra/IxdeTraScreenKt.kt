/*
 * Shows a white card with rounded top corners holding a language-specific Lottie illustration, a
 * title, a description and two equal-width buttons, all read from the IxdeTraVM. When the view
 * model carries a copy-not-provided confirmation view model, that confirmation screen is drawn
 * instead of the card. Button clicks never change state here; each one only emits an IxdeTraEvent
 * through the supplied UiEventsHandler, so the caller decides what happens next.
 */
package app.ixdetra

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.FontResources
import app.base.RawResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor
import orderdetails2.AnimationLanguage
import rendano.IxdeTraVM
import ui.commoncomposeviews.LottieComposeView

@Composable
fun IxdeTraScreen(vm: IxdeTraVM, uiEventsHandler: UiEventsHandler<IxdeTraEvent>) {
    // Copying the nullable property into a local lets Kotlin smart-cast it after the null check
    // below.
    val copyNotProvidedConfirmationVM = vm.copyNotProvidedConfirmationVM
    // The confirmation screen takes priority: as long as this view model is non-null, none of the
    // card content is composed.
    if (null != copyNotProvidedConfirmationVM) {
        CopyNotProvidedConfirmtionScreen(copyNotProvidedConfirmationVM, uiEventsHandler)
    } else {
        // Order matters here: clip comes before background so the white fill follows the rounded
        // top corners, and padding comes after background so the inset area is white too.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(Color.White)
                .padding(horizontal = 24.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The fixed 210dp height and the 8dp clip bound the illustration area, whatever size
            // the animation asks for.
            Box(
                modifier =
                    Modifier
                        .setTestResourceId("ic_illustration")
                        .fillMaxWidth()
                        .height(210.dp)
                        .clip(RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart,
            ) {
                // The raw resource is picked per composition from the view model's animation
                // language, so a language change shows the matching animation.
                LottieComposeView(
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                    rawRes = getLottieAnimationRes(vm.lottieAnimationType),
                )
            }
            Spacer(modifier = Modifier.height(24.dp))

            Text(
                modifier = Modifier.setTestResourceId("txt_title"),
                text = vm.title,
                color = ColorPalette.BLACK_2D2F34.toColor(),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                lineHeight = 24.sp,
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                modifier = Modifier.setTestResourceId("txt_description"),
                text = vm.description,
                color = ColorPalette.GRAY_707582.toColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                lineHeight = 20.sp,
            )
            Spacer(modifier = Modifier.height(32.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each button gets weight 1f, so the two share whatever width is left after the
                // 16dp gap equally.
                PodCommonButton(
                    modifier = Modifier.weight(1f).setTestResourceId("primary_button_txt"),
                    message = vm.primaryBtnText,
                    textColor = ColorPalette.GRAY_FCFDFD.toColor(),
                    backgroundColor = ColorPalette.BLUE_0A57FF.toColor(),
                    onClick = {
                        onPrimaryClick(uiEventsHandler = uiEventsHandler)
                    },
                )

                // This button is styled the same as the primary one; only its text, test id and
                // emitted event differ.
                PodCommonButton(
                    modifier = Modifier.weight(1f).setTestResourceId("second_button_txt"),
                    message = vm.secondaryBtnText,
                    textColor = ColorPalette.GRAY_FCFDFD.toColor(),
                    backgroundColor = ColorPalette.BLUE_0A57FF.toColor(),
                    onClick = {
                        onSecondaryClick(uiEventsHandler = uiEventsHandler)
                    },
                )
            }

        }
    }
}

/**
 * The primary button maps to IxdeTraEvent.NoBtnClicks, so code handling the "no" answer reacts to
 * the left button.
 */
private fun onPrimaryClick(uiEventsHandler: UiEventsHandler<IxdeTraEvent>) {
    uiEventsHandler.emit(IxdeTraEvent.NoBtnClicks)
}

/**
 * The secondary button maps to IxdeTraEvent.YesBtnClicks.
 */
private fun onSecondaryClick(uiEventsHandler: UiEventsHandler<IxdeTraEvent>) {
    uiEventsHandler.emit(IxdeTraEvent.YesBtnClicks)
}

/**
 * The when has no else branch, so it is exhaustive over AnimationLanguage. Adding a new language
 * constant stops this compiling until a raw resource is mapped for it.
 */
private fun getLottieAnimationRes(lottieAnimationType: AnimationLanguage): Int {
    return when (lottieAnimationType) {
        AnimationLanguage.ENGLISH_ANIMATION -> RawResources.pod_nudge_illustration_english
        AnimationLanguage.HINDI_ANIMATION -> RawResources.pod_nudge_illustration_hindi
    }
}
