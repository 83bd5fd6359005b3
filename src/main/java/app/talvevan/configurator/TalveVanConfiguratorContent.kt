/*
 * Renders a scrollable sheet for configuring a trip's training. It has a card with a
 * serviceability switch, optional preference toggles and a banner, and below it a video card that
 * shows either a thumbnail or an inline player. All displayed values are read from a
 * TripConfigVm.TrainingVM. User actions are not written to the view model here; they are emitted
 * as UiEvent values through the UiEventsHandler. The only local state is the serviceability switch
 * value, remembered at the top and handed down so the header switch can update it when toggled.
 * When training is mandatory the switch has no handler, preferences are hidden, a translucent lock
 * overlay covers the header, and finishing the video emits TrainingCompletes.
 */
package app.talvevan.configurator

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import app.talvevan.vm.PreferenceItemVM
import app.talvevan.vm.PreferenceVM
import app.talvevan.vm.TripConfigVm
import app.calrovik.FixedThumbSwitch
import app.calrovik.toDrawableResource
import app.video2.VideoListener
import coil.compose.AsyncImage
import allera.toColor
import videoplayer.VideoPlayerComposeView

/**
 * Entry point: stacks the configurator card above the video card in one column, capped at 450dp
 * tall, with only the top corners rounded and a 16dp gap between the two cards.
 */
@Composable
fun TalveVanConfiguratorContent(
    vm: TripConfigVm.TrainingVM,
    uiEventsHandler: UiEventsHandler<UiEvent>,
) {
    // Clip comes before background so the white fill follows the rounded top corners. Padding
    // comes before verticalScroll, so the padding stays fixed and the content scrolls inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 450.dp)
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(ColorPalette.WHITE_FCFDFD.toColor())
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Seeded from the VM's isServiceabilityEnabled on first composition only, because remember
        // has no key. After that the switch reflects this local value, which the header's change
        // handler writes.
        var isServiceabilityEnabled =
            remember {
                mutableStateOf(
                    vm.serviceabilityVm.isServiceabilityEnabled,
                )
            }
        // Both the current Boolean and the MutableState itself are passed down. The Boolean drives
        // the switch's checked state, and the state object lets the header write the new value
        // back.
        ConfiguratorContent(vm, isServiceabilityEnabled.value, isServiceabilityEnabled, uiEventsHandler)
        Spacer(modifier = Modifier.height(16.dp))
        VideoContent(vm, uiEventsHandler)
    }
}

@Composable
private fun ConfiguratorContent(
    trainingVm: TripConfigVm.TrainingVM,
    isServiceabilityEnabled: Boolean,
    isServiceabilityChanges: MutableState<Boolean>,
    uiEventsHandler: UiEventsHandler<UiEvent>,
) {
    // The card's container colour comes from the mandatory-training VM. It shows wherever the
    // header's own rounded white background does not cover the card, for example behind the
    // banner.
    Card(
        modifier =
            Modifier
                .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = trainingVm.trainingMandatoryVm.cardColor.toColor()),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ConfiguratorHeaderContent(trainingVm, isServiceabilityEnabled, isServiceabilityChanges, uiEventsHandler)
            // The banner needs both a non-null videoUrl and a non-null banner; the URL's value is
            // not used here, only whether it exists. For example, a banner with videoUrl null
            // draws nothing below the header.
            trainingVm.videoUrl?.let {
                trainingVm.banner?.let { banner ->
                    ConfiguratorBannerContent(
                        banner = banner.banner,
                        boxColor = banner.boxColor.toColor(),
                        textColor = banner.textColor.toColor(),
                    )
                }
            }
        }
    }
}

/**
 * Builds the header block: icon, title and switch on one row, the preference section below it when
 * training is optional, and the lock overlay on top when training is mandatory.
 */
@Composable
private fun ConfiguratorHeaderContent(
    trainingVm: TripConfigVm.TrainingVM,
    isServiceabilityEnabled: Boolean,
    isServiceabilityChanges: MutableState<Boolean>,
    uiEventsHandler: UiEventsHandler<UiEvent>,
) {
    // The outer Box exists so LockIconContent can run in BoxScope and use matchParentSize to cover
    // the whole Column beneath it.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier =
                Modifier
                    .background(color = ColorPalette.WHITE_FCFDFD.toColor(), shape = RoundedCornerShape(12.dp))
                    .border(1.dp, ColorPalette.GRAY_E1E8EF.toColor(), RoundedCornerShape(12.dp))
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, fill = false) lets the icon and title shrink to leave room for the
                // switch. They do not stretch when short, so SpaceBetween still pushes the switch
                // to the row's end.
                Row(
                    modifier = Modifier.weight(1f, fill = false).padding(end = 3.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SettingsIconContent(trainingVm = trainingVm)
                    Spacer(modifier = Modifier.width(8.dp))
                    TitleContent(trainingVm = trainingVm)
                }
                // The checked state comes from the locally remembered value, not read fresh from
                // the VM on each composition.
                FixedThumbSwitch(
                    Modifier
                        .width(40.dp)
                        .height(20.dp),
                    thumbSize = 21.dp,
                    trackWidth = 15.dp,
                    checked = isServiceabilityEnabled,
                    // The switch is locked (no change handler) while training is mandatory
                    onCheckedChange =
                        if (trainingVm.trainingMandatoryVm.isTrainingMandatory) {
                            null
                        } else {
                            {
                                // The event tells the receiver about the change. The local state
                                // is set as well, so the switch shows the new value right away
                                // through the remembered state that TalveVanConfiguratorContent
                                // passed in.
                                kotlin.run {
                                    uiEventsHandler.emit(UiEvent.ServiceabilityChanges(it))
                                    isServiceabilityChanges.value = it
                                }
                            }
                        },
                )
            }
            // The preference section is skipped in two cases: while training is mandatory, and
            // when preferencesVm is null.
            if (!trainingVm.trainingMandatoryVm.isTrainingMandatory) {
                trainingVm.preferencesVm?.let {
                    PreferenceContent(
                        preferenceVm = it,
                        uiEventsHandler = uiEventsHandler,
                    )
                }
            }
        }
        // Declared after the Column inside the same Box, so the overlay is drawn on top of the
        // header content.
        if (trainingVm.trainingMandatoryVm.isTrainingMandatory) {
            LockIconContent()
        }
    }
}

/**
 * The icon is drawn only if talveVanIcon maps to a drawable. When toDrawableResource returns null,
 * nothing is emitted and the title follows the 8dp spacer at the row's start.
 */
@Composable
private fun SettingsIconContent(trainingVm: TripConfigVm.TrainingVM) {
    val iconResource = trainingVm.talveVanIcon.toDrawableResource()
    iconResource?.let {
        // A 40dp circle whose fill and icon tint both come from serviceabilityVm, so they follow
        // that VM's colours.
        Box(
            modifier =
                Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(trainingVm.serviceabilityVm.iconBackgroundColor.toColor()),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(iconResource),
                contentDescription = null,
                tint = trainingVm.serviceabilityVm.iconColor.toColor(),
            )
            Spacer(Modifier.width(8.dp))
        }
    }
}

/**
 * Stacks the bold title over the smaller grey subtitle with a 3dp gap; both strings come straight
 * from the VM.
 */
@Composable
private fun TitleContent(trainingVm: TripConfigVm.TrainingVM) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = trainingVm.title,
            style =
                TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = ColorPalette.BLACK_283548.toColor(),
                ),
        )

        Spacer(Modifier.height(3.dp))

        Text(
            text = trainingVm.subTitle,
            style =
                TextStyle(
                    fontSize = 13.sp,
                    color = ColorPalette.GREY_62728D.toColor(),
                ),
        )
    }
}

/**
 * Builds the preference section: a bold heading, a yellow message box, then one toggle row per
 * preference item.
 */
@Composable
private fun PreferenceContent(
    preferenceVm: PreferenceVM,
    uiEventsHandler: UiEventsHandler<UiEvent>,
) {
    preferenceVm.let { preference ->
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = preference.title,
                style =
                    TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = ColorPalette.BLACK_283548.toColor(),
                    ),
            )

            Spacer(Modifier.height(12.dp))

            // Background is applied before padding, so the yellow rounded fill includes the 8dp
            // inner padding around the message text.
            Text(
                text = preference.message,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(
                            ColorPalette.YELLOW_FEF3C7.toColor(),
                            shape = RoundedCornerShape(8.dp),
                        ).padding(8.dp),
                color = ColorPalette.YELLOW_B45309.toColor(),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
            )
            Spacer(Modifier.height(12.dp))
            // This list sits inside the verticalScroll of TalveVanConfiguratorContent. Compose
            // rejects a same-direction lazy list measured with an unbounded max height, so the
            // 400dp cap must stay.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().heightIn(max = 400.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Items are looked up by index in preferencesItems; an empty list renders no rows.
                // With 12dp spacing, three rows take their own heights plus 24dp, up to the 400dp
                // cap.
                items(count = preference.preferencesItems.size) { index ->
                    val item = preference.preferencesItems[index]
                    PreferenceItem(
                        item = item,
                        uiEventsHandler = uiEventsHandler,
                    )
                }
            }
        }
    }
}

/**
 * Builds one preference row: the name on the left and a switch at the end.
 */
@Composable
private fun PreferenceItem(
    item: PreferenceItemVM,
    uiEventsHandler: UiEventsHandler<UiEvent>,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Title
        Text(
            text = item.name,
            modifier = Modifier.weight(1f).padding(end = 5.dp),
            style =
                TextStyle(
                    color = ColorPalette.BLACK_283548.toColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
        )
        // The new checked value passed to onCheckedChange is ignored; only the item id is emitted.
        // Tapping an enabled item emits PreferenceUpdates(id), and the switch stays on until a VM
        // arrives whose item has isEnabled false.
        FixedThumbSwitch(
            Modifier
                .width(40.dp)
                .height(20.dp),
            thumbSize = 21.dp,
            trackWidth = 15.dp,
            checked = item.isEnabled,
            onCheckedChange = {
                uiEventsHandler.emit(UiEvent.PreferenceUpdates(item.id))
            },
        )
    }
}

/**
 * Builds the video card. Its header row toggles the expanded state through an event; collapsed it
 * shows a thumbnail, expanded it shows the player below the header.
 */
@Composable
private fun VideoContent(
    trainingVm: TripConfigVm.TrainingVM,
    uiEventsHandler: UiEventsHandler<UiEvent>,
) {
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .border(1.dp, ColorPalette.GRAY_E1E8EF.toColor(), shape = RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = ColorPalette.WHITE_FCFDFD.toColor()),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The whole header row is clickable and only emits ToggleFullVideo. The thumbnail and
            // player swap only when the VM's showFullVideo value changes.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = { uiEventsHandler.emit(UiEvent.ToggleFullVideo) },
                        ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(end = 5.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = trainingVm.watchVideoLabel,
                        style =
                            TextStyle(
                                color = ColorPalette.BLACK_283548.toColor(),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    Text(
                        text = trainingVm.videoDescription,
                        style =
                            TextStyle(
                                fontSize = 13.sp,
                                color = ColorPalette.GREY_62728D.toColor(),
                            ),
                    )
                }
                // Thumbnail and player are exclusive: the thumbnail shows only while collapsed,
                // the player only while expanded.
                if (!trainingVm.showFullVideo) {
                    ThumbnailContent(
                        thumbnailUrl = trainingVm.thumbnailUrl,
                    )
                }
            }
            if (trainingVm.showFullVideo) {
                Spacer(modifier = Modifier.height(16.dp))
                VideoPlayerContent(
                    trainingVm = trainingVm,
                    uiEventsHandler = uiEventsHandler,
                )
            }
        }
    }
}

/**
 * Builds a fixed 75x55dp rounded tile: the image fills it, with a play icon centred on top.
 */
@Composable
private fun ThumbnailContent(thumbnailUrl: String?) {
    Box(
        modifier =
            Modifier
                .width(75.dp)
                .height(55.dp)
                .clip(RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // The grey background sits behind the image and stays visible wherever the image draws
        // nothing, for example while loading. FillBounds stretches the picture to the tile and may
        // distort it.
        AsyncImage(
            model = thumbnailUrl,
            contentDescription = "",
            modifier =
                Modifier
                    .matchParentSize()
                    .background(ColorPalette.GRAY_E1E8EF.toColor()),
            contentScale = ContentScale.FillBounds,
        )

        // Color.Unspecified leaves the drawable's own colours untinted.
        Icon(
            painter = painterResource(DrawableResources.ic_play_circle_filled),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = Color.Unspecified,
        )
    }
}

/**
 * Builds the expanded video area: a 16:9 box holding either a placeholder message or the player.
 */
@Composable
private fun VideoPlayerContent(
    trainingVm: TripConfigVm.TrainingVM,
    uiEventsHandler: UiEventsHandler<UiEvent>,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Shows the "not available" placeholder in two cases: in preview or inspection mode, and
        // when videoUrl is null or empty. So the player is only created with a real URL, and both
        // branches keep the same 16:9 size.
        if (LocalInspectionMode.current || trainingVm.videoUrl.isNullOrEmpty()) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f)
                        .background(ColorPalette.BLACK_000000.toColor())
                        .padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = trainingVm.videoNotAvailableLabel,
                    style =
                        TextStyle(
                            color = ColorPalette.WHITE_FCFDFD.toColor(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                        ),
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            // Only reached when videoUrl is non-null and non-empty. The thumbnail and retry label
            // are passed to the player as given.
            VideoPlayerComposeView(
                videoUrl = trainingVm.videoUrl ?: "",
                thumbnailUrl = trainingVm.thumbnailUrl,
                retryText = trainingVm.retryLabel,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f),
                listener =
                    object : VideoListener {
                        // Completion is reported only for mandatory training; finishing the video
                        // when training is optional emits nothing.
                        override fun videoCompleted() {
                            if (trainingVm.trainingMandatoryVm.isTrainingMandatory) {
                                uiEventsHandler.emit(UiEvent.TrainingCompletes)
                            }
                        }

                        override fun videoPlayedOrPaused(isPlaying: Boolean) {
                        }
                    },
            )
        }
    }
}

/**
 * Builds a full-width coloured strip with centred text; the colours are already converted by the
 * caller from the banner VM.
 */
@Composable
private fun ConfiguratorBannerContent(
    banner: String,
    boxColor: Color,
    textColor: Color,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(boxColor)
                .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = banner,
            modifier = Modifier.fillMaxWidth(),
            style =
                TextStyle(
                    color = textColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Declared on BoxScope because matchParentSize is available only there; it sizes the overlay to
 * the header Box.
 */
@Composable
private fun BoxScope.LockIconContent() {
    Box(
        modifier =
            Modifier
                .matchParentSize()
                .padding(bottom = 8.dp)
                .background(ColorPalette.WHITE_FCFDFD.toColor().copy(alpha = 0.91f)),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The lock image sits 16dp below the overlay's top, centred horizontally by the Box's
        // TopCenter alignment.
        Image(
            painter = painterResource(DrawableResources.ic_serviceability_lock),
            contentDescription = null,
            modifier = Modifier.padding(top = 16.dp),
        )
    }
}
