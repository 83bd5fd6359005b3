/*
 * Renders a bottom sheet card: a rounded, gradient-backed panel holding centered text, an
 * underline, a benefits panel and a full-width button, stacked top to bottom with
 * ConstraintLayout. The text comes from strings on the view model, and the benefits panel gets its
 * own nested view model. The only interaction is a tap on the button, which emits Choice.Second to
 * the events handler. Each child links its top to the bottom of the one before it, so inserting or
 * reordering children means relinking those top constraints.
 */
package app.prime.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.FontResources
import app.base.UiEventsHandler
import app.prime.bottomsheet2.RenreNixVM
import app.theme.ColorPalette
import app.ui.PrimeBenefitsView
import app.ui.PrimeUnderline
import allera.toColor

@Composable
public fun RenreNixView(
    vm: RenreNixVM,
    uiEventsHandler: UiEventsHandler<Choice>,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its size and placement apply before the clip. Clipping
    // before the background cuts the gradient to the rounded top corners. The padding comes last,
    // so it insets the children without shrinking the background.
    ConstraintLayout(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                Brush.verticalGradient(
                    listOf(
                        ColorPalette.WHITE_FFF4E6.toColor(),
                        ColorPalette.WHITE_FCFCFC.toColor()
                    )
                )
            )
            .padding(top = 32.dp, start = 16.dp, end = 16.dp)
    ) {
        // One reference per child below. Each one is bound by a single constrainAs call and is
        // then used as an anchor by the next child.
        val (subLabel, label, underline, tagline, benefits, cta) = createRefs()

        Text(
            modifier = Modifier
                .constrainAs(subLabel) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                // Offscreen layer so the SrcAtop gradient only tints the text pixels
                .graphicsLayer(alpha = 0.99f)
                .drawWithCache {
                    onDrawWithContent {
                        // With no start or end given, the vertical gradient spans the whole height
                        // of the text's drawn bounds, running from the first color at the top to
                        // the second at the bottom.
                        val gradientBrush = Brush.verticalGradient(
                            colors = listOf(
                                ColorPalette.BROWN_B3A86700.toColor(),
                                ColorPalette.BROWN_A86700.toColor()
                            )
                        )
                        // The text is drawn before the rectangle so that SrcAtop has text pixels
                        // to keep. The gradient replaces the default text color only where glyphs
                        // were drawn, so no color is set on this Text.
                        drawContent()
                        drawRect(
                            brush = gradientBrush,
                            blendMode = BlendMode.SrcAtop
                        )
                    }
                },
            text = vm.primeSubLabel,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            textAlign = TextAlign.Center,
            lineHeight = 16.sp
        )

        Text(
            modifier = Modifier
                .constrainAs(label) {
                    // The label sits directly under the sub-label and is centered between the
                    // parent edges.
                    top.linkTo(subLabel.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = vm.primeLabel,
            color = ColorPalette.BLACK_2D2F34.toColor(),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center,
            lineHeight = 26.sp
        )

        // The 8dp padding is applied before constrainAs, so it shows up as a gap between the label
        // and the underline.
        PrimeUnderline(
            modifier = Modifier
                .padding(top = 8.dp)
                .constrainAs(underline) {
                    top.linkTo(label.bottom)
                    start.linkTo(label.start)
                    end.linkTo(label.end)

                    // With fillToConstraints, the underline stretches between the label's start
                    // and end, so its width follows the label's text width.
                    width = Dimension.fillToConstraints
                }
        )

        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .constrainAs(tagline) {
                    top.linkTo(underline.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = vm.primeTagline,
            color = ColorPalette.PURPLE_59379D.toColor(),
            fontSize = 14.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )

        PrimeBenefitsView(
            vm = vm.primeBenefitsVM,
            modifier = Modifier
                .constrainAs(benefits) {
                    // Because the padding comes after the constraints and before the shadow, the
                    // 24dp gap above the panel stays free of shadow.
                    top.linkTo(tagline.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = 24.dp)
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(12.dp)
                )
        )

        // Modifier order sets the spacing. The 24dp bottom and 36dp top padding sit outside the
        // shadow and clip. The background and click area cover the rounded button. The final 24dp
        // by 12dp padding insets the label inside the tappable area, so taps on that padding still
        // count.
        Box(
            modifier = Modifier
                .constrainAs(cta) {
                    top.linkTo(benefits.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(bottom = 24.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = 36.dp)
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.BLUE_0A57FF.toColor())
                .clickable { uiEventsHandler.emit(Choice.Second) }
                .padding(horizontal = 24.dp, vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            // The white label is centered in the blue button by the Box's contentAlignment.
            Text(
                text = vm.bottomSheetCTA,
                color = ColorPalette.WHITE_FCFCFC.toColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                lineHeight = 20.sp
            )
        }

    }
}
