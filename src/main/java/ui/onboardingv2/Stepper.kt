/*
 * Draws a horizontal progress stepper on one Canvas: a circle for each label in steps, a connector
 * between neighbouring circles, a checkmark or step number inside each circle, and the label text
 * below it. currentStep is 1-based. Steps before it are drawn completed, the step equal to it is
 * drawn as the outlined active step, and later steps are grey. Sizes are converted from dp and sp
 * to pixels during composition. The draw lambda is remembered against every value it captures, and
 * the private DrawScope helpers each paint one element at positions worked out in the loop.
 */
package ui.onboardingv2

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import app.theme.ColorPalette
import allera.toColor

@Composable
fun Stepper(modifier: Modifier = Modifier, currentStep: Int, steps: List<String>) {
    val stepCount = steps.size
    val lastStep = stepCount - 1

    // Converts the 1-based currentStep to an index; currentStep 2 makes step 0 completed and step
    // 1 active. With 0, nothing is completed or active, and with steps.size + 1 every step is
    // completed and none is active.
    val activeStep = currentStep - 1
    val stepCircleDefaultSizeDp = 25.dp
    val stepCircleDefaultSizePx = dpToPx(stepCircleDefaultSizeDp)
    val stepCircleRadius = stepCircleDefaultSizePx / 2
    val connectorThickness = dpToPx(1.dp)
    val inCompleteLineGapSizeBetweenCircleAndLine = dpToPx(10.dp)
    val gapBetweenCircleAndText = dpToPx(15.dp)
    // The checkmark square is 1.2 times the radius, which is 60% of the circle's diameter, so it
    // fits inside the filled circle.
    val checkmarkIconPadding = stepCircleRadius * 1.2f
    val stepNumberTSizePx = spToPx(14.sp)
    val labelTextSizePx = spToPx(12.sp)
    // The height is the label text size plus the gap plus the circle diameter, converted back to
    // dp for the height modifier.
    val canvasHeight = with(LocalDensity.current) {
        (labelTextSizePx + gapBetweenCircleAndText + stepCircleDefaultSizePx).toDp()
    }
    val stepNumberTextTopPadding = dpToPx(5.dp)


    val activeColor = colorResource(id = ColorResources.onboarding_blue_color)
    val activeTextColor = colorResource(id = ColorResources.onboarding_primary_black_color)
    val checkmarkPainter = painterResource(id = DrawableResources.ic_tick_stepper)
    val canvasModifier = modifier.height(canvasHeight)
    // Keyed on every captured value, so a change in size, colour, painter or step list rebuilds
    // the lambda; otherwise the same lambda is reused across recompositions.
    val onDraw = remember<DrawScope.() -> Unit>(
        stepCircleRadius,
        gapBetweenCircleAndText,
        stepCircleDefaultSizePx,
        stepCount,
        lastStep,
        activeStep,
        connectorThickness,
        activeColor,
        inCompleteLineGapSizeBetweenCircleAndLine,
        checkmarkPainter,
        checkmarkIconPadding,
        stepNumberTSizePx,
        stepNumberTextTopPadding,
        activeTextColor,
        steps,
        labelTextSizePx,
        calculation = {
            {
                // We are centring the canvas vertically and centring all of the items with the centring of this
                val centerHeight = this.size.height / 2
                val labelTextYPos = centerHeight + stepCircleRadius + gapBetweenCircleAndText
                val spaceBetweenEachStep =
                    ((this.size.width - (stepCount * stepCircleDefaultSizePx)) / lastStep.coerceAtLeast(1))
                for (step in 0 until stepCount) {
                    val isStepCompleted = (step < activeStep)
                    val isActiveStep = (step == activeStep)
                    // The width left after all the diameters is shared among lastStep gaps, which
                    // is coerced to 1 so a single step does not divide by zero, and the first and
                    // last circles touch the edges. For example, width 400px with 4 steps of 50px
                    // gives a gap of 66.7 and centres at 25, 141.7, 258.3 and 375.
                    val stepCircleCenterXPos =
                        stepCircleDefaultSizePx * step + stepCircleRadius + (spaceBetweenEachStep * step)

                    drawCircleIndicator(
                        centerX = stepCircleCenterXPos,
                        centerY = centerHeight,
                        radius = stepCircleRadius,
                        strokeWidth = connectorThickness,
                        isCurrent = isActiveStep,
                        isCompleted = isStepCompleted,
                        primaryColor = activeColor
                    )

                    // A connector runs from this circle's right edge to the next circle's left
                    // edge, and each end is pulled in by the line gap. With the numbers above and
                    // a 10px gap, step 0's connector spans 60 to 106.7. Its colour follows whether
                    // the left-hand step is completed.
                    if (step != lastStep) {
                        val connectorStartX =
                            ((stepCircleDefaultSizePx + spaceBetweenEachStep) * (step + 1) - spaceBetweenEachStep) + inCompleteLineGapSizeBetweenCircleAndLine
                        val connectorEndX =
                            ((stepCircleDefaultSizePx + spaceBetweenEachStep) * (step + 1)) - inCompleteLineGapSizeBetweenCircleAndLine
                        drawConnector(
                            startX = connectorStartX,
                            endX = connectorEndX,
                            centerY = centerHeight,
                            strokeWidth = connectorThickness,
                            isCompleted = isStepCompleted,
                            primaryColor = activeColor
                        )
                    }

                    // Completed steps show the checkmark in place of their number; the active and
                    // later steps show the number.
                    if (isStepCompleted) {
                        drawCheckmark(
                            checkmarkPainter, checkmarkIconPadding, centerHeight,
                            stepCircleCenterXPos
                        )
                    } else {
                        drawStepNumber(
                            stepNum = step + 1,
                            centerX = stepCircleCenterXPos,
                            centerY = centerHeight,
                            textSize = stepNumberTSizePx,
                            isCurrent = isActiveStep,
                            primaryColor = activeColor,
                            topPadding = stepNumberTextTopPadding
                        )
                    }

                    // Only the active step's label uses the dark text colour; completed and later
                    // labels are grey.
                    drawStepLabel(
                        text = steps[step],
                        centerX = stepCircleCenterXPos,
                        textY = labelTextYPos,
                        textSize = labelTextSizePx,
                        textColor = if (isActiveStep) activeTextColor.toArgb() else ColorPalette.GREY_8595AD.toColor().toArgb()
                    )
                }
            }
        })
    Canvas(modifier = canvasModifier, onDraw = onDraw)
}

// Draw the checkmark centred on the step circle
private fun DrawScope.drawCheckmark(
    checkmarkPainter: Painter,
    checkmarkSize: Float,
    centerY: Float,
    circleCenterX: Float,
) {
    // The painter draws from the origin, so the canvas is moved to the square's top-left corner
    // and restored afterwards to leave later draws unshifted.
    drawIntoCanvas { canvas ->
        canvas.save()
        canvas.translate(circleCenterX - (checkmarkSize / 2), centerY - (checkmarkSize / 2))
        with(checkmarkPainter) {
            draw(Size(checkmarkSize, checkmarkSize))
        }
        canvas.restore()
    }

}


// Draw the circle indicator
private fun DrawScope.drawCircleIndicator(
    centerX: Float,
    centerY: Float,
    radius: Float,
    strokeWidth: Float,
    isCurrent: Boolean,
    isCompleted: Boolean,
    primaryColor: Color
) {
    // The active step is an outline in the primary colour, completed steps are filled with it, and
    // later steps are filled light grey.
    drawCircle(
        color = if (isCurrent || isCompleted) primaryColor else ColorPalette.GREY_E1E8EF.toColor(),
        radius = radius,
        style = if (isCurrent) Stroke(width = strokeWidth, cap = StrokeCap.Round) else Fill,
        center = Offset(x = centerX, y = centerY)
    )
}


// Draw the step label
private fun DrawScope.drawStepLabel(
    text: String,
    centerX: Float,
    textY: Float,
    textSize: Float,
    textColor: Int
) {
    // Paint.Align.CENTER makes centerX the middle of the text, and textY is its baseline.
    drawIntoCanvas { canvas ->
        val paint = Paint().apply {
            color = textColor
            this.textSize = textSize
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        canvas.nativeCanvas.drawText(text, centerX, textY, paint)
    }
}

// Draw the connector between steps
private fun DrawScope.drawConnector(
    startX: Float,
    endX: Float,
    centerY: Float,
    strokeWidth: Float,
    isCompleted: Boolean,
    primaryColor: Color
) {
    // Completed connectors are solid and use the primary colour; the others are grey and dashed,
    // with 10px dashes and 10px gaps.
    drawLine(
        color = if (isCompleted) primaryColor else ColorPalette.GREY_CBD5E1.toColor(),
        start = Offset(x = startX, y = centerY),
        end = Offset(x = endX, y = centerY),
        strokeWidth = strokeWidth,
        pathEffect = if (isCompleted) PathEffect.cornerPathEffect(2f) else PathEffect.dashPathEffect(
            floatArrayOf(10f, 10f),
            0f
        ),
    )
}

// Draw the step number
private fun DrawScope.drawStepNumber(
    stepNum: Int,
    centerX: Float,
    centerY: Float,
    textSize: Float,
    isCurrent: Boolean,
    primaryColor: Color,
    topPadding: Float
) {
    drawIntoCanvas { canvas ->
        val paint = Paint().apply {
            color =
                if (isCurrent) primaryColor.toArgb() else ColorPalette.GREY_8595AD.toColor().toArgb()
            this.textSize = textSize
            textAlign = Paint.Align.CENTER
            typeface =
                Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        // The y value is the baseline, so topPadding moves it below the circle centre and the
        // digits sit across the centre line rather than wholly above it.
        canvas.nativeCanvas.drawText(
            (stepNum).toString(),
            centerX,
            centerY + topPadding,
            paint
        )
    }
}

/**
 * This reads the current density, so it can only be called during composition and not inside the
 * draw lambda.
 */
@Composable
private fun dpToPx(dp: Dp): Float {
    return with(LocalDensity.current) { dp.toPx() }
}

/**
 * Converting sp also applies the current font scale, so labels grow with the user's text-size
 * setting.
 */
@Composable
private fun spToPx(sp: TextUnit): Float {
    return with(LocalDensity.current) { sp.toPx() }
}
