/*
 * Renders a collapsible header card for bottom-sheet text content. HeaderView skips non-text
 * content and draws the rounded colored background. HeaderCard lays out the title, an optional
 * chevron and the description in a ConstraintLayout. One remembered Boolean drives the chevron
 * icon and the description's fade, and both click handlers flip it.
 */
package app.ui.commonviews

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.DrawableResources
import app.bottomsheet.vm.SheetContentVm
import app.bottomsheet.vm.SheetContentVm.TextContentVm
import app.bottomsheet.vm.SheetContentVm.TextContentVm.WithAnimation as WithAnimationVm
import app.bottomsheet.vm.SheetContentVm.TextContentVm.WithoutAnimation as WithoutAnimationVm
import ui.commoncomposeviews.LottieComposeView
import ui.commoncomposeviews.StyledText

@Composable
fun HeaderCard(header: TextContentVm, modifier: Modifier = Modifier) {
    // The chevron toggles the description unless it is always shown; without a chevron it starts expanded
    val linkWithChevron = header is WithoutAnimationVm || !header.descriptionAlwaysShown
    // A shown chevron means the description starts collapsed. For example, WithAnimation with
    // descriptionAlwaysShown true gives linkWithChevron false, so isExpanded starts true and no
    // chevron is drawn. Any WithoutAnimation gives true and starts collapsed. remember has no
    // keys, so a new header keeps the previous expanded value.
    val isExpanded = remember { mutableStateOf(!linkWithChevron) }

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The chevron ref is always created but only placed when the Icon is composed.
        // HeaderCardConstraints links to it only in that same case.
        val (title, chevron, description) = createRefs()
        StyledText(
            text = header.title,
            color = android.graphics.Color.parseColor("#2D2F34"),
            fontSize = 16f,
            maxLines = 1,
            modifier = Modifier
                .constrainAs(title, HeaderCardConstraints(linkWithChevron, chevron))
                .clickable(onClick = ToggleExpandedOnTitleClick(isExpanded))
                .padding(start = 16.dp, top = 12.dp, end = 0.dp, bottom = 12.dp)
        )
        if (linkWithChevron) {
            Icon(
                painter = painterResource(
                    if (isExpanded.value) DrawableResources.ic_chevron_down else DrawableResources.ic_chevron_up
                ),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(chevron, TopEndConstraint)
                    .clickable(onClick = ToggleExpandedOnChevronClick(isExpanded))
                    .padding(start = 0.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
            )
        }
        DescriptionWithAnimation(
            header = header,
            isExpanded = isExpanded.value,
            modifier = Modifier
                .constrainAs(description, DescriptionBelowTitleConstraint(title))
        )
    }
}

@Composable
fun HeaderView(header: SheetContentVm, modifier: Modifier = Modifier) {
    // Any other SheetContentVm renders nothing.
    if (header !is TextContentVm) return

    HeaderCard(
        header = header,
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color(android.graphics.Color.parseColor(header.bgColor)))
            .padding(8.dp)
    )
}

@Composable
private fun DescriptionWithAnimation(
    header: TextContentVm,
    isExpanded: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        (header as? WithAnimationVm)?.let {
            // The animation sits outside AnimatedVisibility, so it stays visible while the
            // description is collapsed.
            LottieComposeView(Modifier.height(100.dp), it.animationJson)
        }
        DismissibleDescription(
            header = header,
            isExpanded = isExpanded,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp)
        )
    }
}

@Composable
private fun DismissibleDescription(
    header: TextContentVm,
    isExpanded: Boolean,
    modifier: Modifier
) {
    // Once the fade-out finishes, the content leaves the layout, so the Column and the card
    // shrink.
    AnimatedVisibility(
        visible = isExpanded,
        modifier = Modifier.then(modifier),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier
                .background(
                    color = Color(0x99FFFFFF),
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            StyledText(
                text = header.description,
                fontSize = 14f
            )
        }
    }
}
