/*
 * Builds a Compose section with a header row and, below it, a card whose description stays hidden
 * until its chevron is tapped. SynoLioView stacks WaitingTimeTitle and ExpandableDescriptionCard
 * in a ConstraintLayout over a vertical gradient, passing them text and animation data read
 * straight from the view model. The only local state is the card's expanded flag, kept with
 * remember, so it lasts across recompositions and each card instance has its own.
 */
package orderflow.synolio

import android.graphics.Color as AndroidColor
import android.view.Gravity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.DrawableResources
import ui.commoncomposeviews.LottieComposeView
import ui.commoncomposeviews.StyledText
import waitingtime.card.SynoLioVM

@Composable
fun ExpandableDescriptionCard(
    title : String,
    description : String,
    modifier : Modifier = Modifier
) {
    // Starts false, so the description is collapsed on first show; only the chevron's click
    // changes it.
    var expanded by remember {
        mutableStateOf(false)
    }

    ConstraintLayout(modifier = modifier
        .fillMaxWidth()
        .background(Color(ColorPalette.infoBgColor), RoundedCornerShape(6.dp))
        .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The title and chevron share the top row, and the content sits under the title, so these
        // refs tie all three together.
        val (titleR, iconR, contentR) = createRefs()

        StyledText(
            text = title,
            maxLines = 1,
            modifier = Modifier
                .constrainAs(titleR) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // Ending the title at the chevron's start, with fillToConstraints, makes a
                    // long title cut off at one line instead of running under the chevron.
                    end.linkTo(iconR.start)
                    width = Dimension.fillToConstraints
                },
            gravity = Gravity.START,
            fontSize = 12f,
            color = ColorPalette.black
        )

        Icon(
            modifier = Modifier.padding(start = 12.dp).constrainAs(iconR) {
                linkTo(start = titleR.end, end = parent.end)
                top.linkTo(parent.top)
                height = Dimension.value(30.dp)
                width = Dimension.value(30.dp)
            }.clickable {
                // One flip both swaps the chevron painter and drives the AnimatedVisibility below.
                expanded = !expanded
            },
            painter = painterResource(
                if (expanded) DrawableResources.ic_chevron_up else DrawableResources.ic_chevron_down
            ),
            contentDescription = null
        )

        // When collapsed, the content fades out and then leaves the layout, so the card shrinks
        // back to the height of the title row.
        AnimatedVisibility(
            visible = expanded,
            modifier = Modifier.constrainAs(contentR) {
                linkTo(start = parent.start, end = parent.end)
                linkTo(top = titleR.bottom, bottom = parent.bottom)
            },
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Divider(
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color(AndroidColor.parseColor("#1F4E525B")),
                    thickness = 1.dp
                )
                StyledText(
                    text = description,
                    modifier = Modifier.padding(top = 8.dp),
                    gravity = Gravity.START,
                    fontSize = 12f,
                    color = ColorPalette.black
                )
            }
        }
    }
}

@Composable
fun SynoLioView(
    vm : SynoLioVM,
    modifier: Modifier
) {
    // The caller's modifier sets size and placement; the gradient and 16dp padding apply inside
    // it.
    ConstraintLayout(
        modifier = modifier
            .background(Brush.verticalGradient(ColorPalette.bgGradient))
            .padding(16.dp)
    ) {
        val (title, content) = createRefs()

        WaitingTimeTitle(
            vm,
            modifier = Modifier.constrainAs(title) {
                linkTo(start = parent.start, end = parent.end)
                top.linkTo(parent.top)
                height = Dimension.wrapContent
                width = Dimension.matchParent
            },
        )

        ExpandableDescriptionCard(
            vm.cardHeader,
            vm.cardDescription,
            modifier = Modifier.constrainAs(content) {
                linkTo(start = parent.start, end = parent.end)
                // The 12dp top margin separates the card from the header, and the bottom link
                // keeps it inside the parent.
                linkTo(top = title.bottom, bottom = parent.bottom, topMargin = 12.dp)
                height = Dimension.wrapContent
                width = Dimension.matchParent
            }
        )
    }
}

@Composable
fun WaitingTimeTitle( vm : SynoLioVM, modifier: Modifier) {
    ConstraintLayout(modifier = modifier) {
        val (animationR, title) = createRefs()

        // Copying the property into a local val lets the null check smart-cast it for the
        // LottieComposeView call.
        val animationData = vm.animationData
        if (animationData != null) {
            LottieComposeView(
                source = animationData,
                modifier = Modifier.constrainAs(animationR) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.value(48.dp)
                    width = Dimension.value(48.dp)
                },
            )
        }

        StyledText(
            text = vm.title,
            maxLines = 1,
            modifier = Modifier
                .constrainAs(title) {
                    linkTo(top = parent.top, bottom = parent.bottom)
                    // The start anchor follows whether an animation exists. With one, the title
                    // begins after the 48dp animation plus its own 8dp padding. Without one, it
                    // begins at the parent's start. Bias 0 keeps the title left-aligned within its
                    // constraints.
                    linkTo(start = if(vm.animationData != null) {animationR.end} else { parent.start }, end = parent.end, bias = 0f)
                    width = Dimension.fillToConstraints
                }
                .padding(start = 8.dp),
            gravity = Gravity.LEFT,
            fontSize = 16f,
            color = ColorPalette.black
        )
    }
}
