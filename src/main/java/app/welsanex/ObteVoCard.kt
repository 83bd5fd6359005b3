/*
 * Renders a voice-input card whose 220 dp top area and whose footer change with the view model's
 * voiceRecorderState. The idle look also depends on micPermissionState and any warning. ObteVoCard
 * reads the state and sends the top area to IdleStateContent or VoiceRecorderStateContent, then
 * draws a divider and lets BottomContent pick the footer from the same state. Apart from the
 * title's remembered font-size values, these composables hold no state: they read fields from
 * ObteVoVM and report taps only by emitting UiEvent values (Help, Mute, Close, Retry) through the
 * shared UiEventsHandler. Recomposition on view model changes moves the card between states.
 */
package app.welsanex

import acceptorder.compose.porterTypographyM3
import app.base.DrawableResources
import app.base.RawResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import allera.toColor
import ui.commoncomposeviews.LottieComposeView
import obtevo.MicPermissionState
import obtevo.ObteVoVM
import obtevo.VoiceRecorderState

/**
 * BottomHelpSupportButton uses this as a percent; 50 percent of the button's height on each corner
 * gives fully rounded, pill-shaped ends. The setter is private, so only this file can change it.
 */
var roundedCorner = 50
    private set
var roundedCorner100 = 100
    private set

@Composable
fun ObteVoCard(
    modifier: Modifier = Modifier,
    obteVoVM: ObteVoVM,
    uiEventsHandler: UiEventsHandler<UiEvent>
) {
    // The card stacks a fixed-height top area, a divider and a footer, so only the footer's height
    // can vary between states.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        shape = RoundedCornerShape(24.dp),
        backgroundColor = ColorPalette.WHITE_FCFCFC.toColor(),
        elevation = 1.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                // Binding the state here lets the non-idle branch pass that exact instance to
                // VoiceRecorderStateContent, which switches on it again.
                when (val state = obteVoVM.voiceRecorderState) {
                    is VoiceRecorderState.Idle -> {
                        IdleStateContent(obteVoVM, uiEventsHandler)
                    }
                    is VoiceRecorderState.Listening,
                    is VoiceRecorderState.Processing,
                    is VoiceRecorderState.Error -> {
                        // This inner box repeats the outer 220 dp height, so listening, processing
                        // and error content are laid out from the top-left within the same space
                        // the idle content uses.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(220.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            VoiceRecorderStateContent(obteVoVM, state, uiEventsHandler)
                        }
                    }
                }
            }

            // The divider is drawn in every state. Outside Idle and Error it is made fully
            // transparent rather than removed, so its 0.5 dp still counts and the footer keeps its
            // position when the state changes.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = when (obteVoVM.voiceRecorderState) {
                    VoiceRecorderState.Idle,
                    is VoiceRecorderState.Error -> ColorPalette.GREY_E1E8EF.toColor()
                    else -> ColorPalette.GREY_E1E8EF.toColor().copy(alpha = 0f)
                }
            )

            // BottomContent chooses the footer on its own from voiceRecorderState, independently
            // of the top-area branch above.
            BottomContent(obteVoVM, uiEventsHandler)
        }
    }
}

@Composable
private fun IdleStateContent(vm: ObteVoVM, uiEventsHandler: UiEventsHandler<UiEvent>) {
    // isBlocked is false when there is no warning, so a null warning leaves the mic enabled.
    val isPermissionDenied = vm.micPermissionState == MicPermissionState.Denied
    val isBlocked = vm.warning?.isBlocked == true

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IdleStateTitle(vm, isPermissionDenied, isBlocked)
        Spacer(modifier = Modifier.height(8.dp))
        IdleStateMicImage(isPermissionDenied, isBlocked, uiEventsHandler)
        Spacer(modifier = Modifier.height(8.dp))
        // A warning and the bottom text are mutually exclusive: with a warning only its message
        // shows, and without one IdleStateBottomText shows.
        vm.warning?.let {
            IdleStateErrorText(it.message)
        }
        if (vm.warning == null) {
            IdleStateBottomText(vm, isPermissionDenied)
        }
    }
}

@Composable
private fun IdleStateTitle(vm: ObteVoVM, isPermissionDenied: Boolean, isBlocked: Boolean) {
    val originalSize = 18.sp
    // welcomeMessage is shown only when the mic is not blocked and the permission state is Denied;
    // every other combination gives welcomeMessageNegative. For example, isBlocked=false with
    // isPermissionDenied=true gives welcomeMessage, while isBlocked=true gives
    // welcomeMessageNegative whatever the permission.
    val titleText = if (isBlocked) {
        vm.welcomeMessageNegative
    } else {
        if (isPermissionDenied) {
            vm.welcomeMessage
        } else {
            vm.welcomeMessageNegative
        }
    }

    // Both values are remembered across recompositions, so the size check in onTextLayout runs
    // once for the life of this composable, and later layouts, even with a new titleText, keep
    // whatever size was set.
    val fontSize = remember { mutableStateOf(originalSize) }
    val layoutDone = remember { mutableStateOf(false) }

    Text(
        text = titleText,
        modifier = Modifier.padding(horizontal = 18.dp),
        fontSize = fontSize.value,
        maxLines = 2,
        onTextLayout = { result ->
            if (!layoutDone.value) {
                // With originalSize at 18 sp, a two-line result and a one-line result both give 18
                // sp here, so fontSize keeps its value and only layoutDone changes.
                val newSize = if (result.lineCount > 1) 18.sp else originalSize
                if (newSize != fontSize.value) {
                    fontSize.value = newSize
                }
                // Setting the flag inside the guard stops every later layout pass from repeating
                // the check.
                layoutDone.value = true
            }
        },
        style = porterTypographyM3.headlineMedium.copy(lineHeight = 28.sp)
    )
}

@Composable
private fun IdleStateMicImage(isPermissionDenied: Boolean, isBlocked: Boolean, uiEventsHandler: UiEventsHandler<UiEvent>) {
    // Only a blocking warning disables the tap; the permission state alone never does.
    val isEnabled = !isBlocked

    Box(
        modifier = Modifier
            .padding(16.dp)
            .clickable(enabled = isEnabled) {
                // A Denied permission state sends Help, and any other permission state sends Mute.
                if (isPermissionDenied) {
                    uiEventsHandler.emit(UiEvent.Help)
                } else {
                    uiEventsHandler.emit(UiEvent.Mute)
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // The enabled-looking mic icon appears only when the permission state is Denied and the
        // mic is not blocked. Not denied and not blocked still shows the disabled icon.
        val micDrawableResource = if (!isPermissionDenied || isBlocked) {
            DrawableResources.ic_voice_assistance_mic_icon_disable
        } else {
            DrawableResources.ic_voice_input_mic
        }
        Image(
            painter = painterResource(micDrawableResource),
            contentDescription = null
        )
    }
}

@Composable
private fun IdleStateBottomText(vm: ObteVoVM, isPermissionDenied: Boolean) {
    // When the state is not Denied, this shows voiceSupportUnavailableText in a lighter grey at
    // light weight; when it is Denied, it shows recordingText in a darker grey.
    if (!isPermissionDenied) {
        Text(
            text = vm.voiceSupportUnavailableText,
            modifier = Modifier.padding(horizontal = 32.dp),
            color = ColorPalette.GREY_8595AD.toColor(),
            fontWeight = FontWeight.Light,
            fontSize = 14.sp,
            style = porterTypographyM3.bodySmall
        )
    } else {
        // Show recording text
        Text(
            text = vm.recordingText,
            modifier = Modifier.padding(horizontal = 32.dp),
            color = ColorPalette.GREY_62728D.toColor(),
            fontSize = 14.sp,
            style = porterTypographyM3.bodySmall
        )
    }
}

@Composable
private fun IdleStateErrorText(errorText: String) {
    // One ellipsized line keeps a long warning to a single row inside the idle area.
    Text(
        text = errorText,
        modifier = Modifier.padding(horizontal = 32.dp),
        color = ColorPalette.RED_BE123C.toColor(),
        fontSize = 14.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = porterTypographyM3.bodySmall
    )
}

@Composable
fun VoiceRecorderStateContent(
    obteVoVM: ObteVoVM,
    state: VoiceRecorderState,
    uiEventsHandler: UiEventsHandler<UiEvent>
) {
    // ObteVoCard routes Idle elsewhere, so Idle only reaches this when it is called from other
    // code, and the else branch then draws nothing.
    when (state) {
        is VoiceRecorderState.Listening -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .clickable {
                        uiEventsHandler.emit(UiEvent.Close)
                    },
                contentAlignment = Alignment.TopCenter
            ) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(top = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = obteVoVM.listeningText,
                        color = ColorPalette.BLACK_283548.toColor(),
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(horizontal = 32.dp)
                            .fillMaxWidth(),
                        style = porterTypographyM3.headlineMedium
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // The animation is centred in a fixed 160 dp box, the same height used for the
                    // processing and error animations.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(160.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        VoiceListeningAnimation()
                    }
                }
            }
        }
        is VoiceRecorderState.Processing -> {
            // Processing and Error share one layout and differ only in text and animation. Neither
            // passes isInteractive, so both animations are non-clickable.
            CenteredColumnWithText(
                text = obteVoVM.processingText,
                animationRes = RawResources.voice_assistance_state_processing
            )
        }
        is VoiceRecorderState.Error -> {
            CenteredColumnWithText(
                text = obteVoVM.failureText,
                animationRes = RawResources.voice_assistance_state_fail
            )
        }
        else -> Unit
    }
}

@Composable
private fun CenteredColumnWithText(
    text: String,
    animationRes: Int,
    isInteractive: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The content is centred vertically within the fixed 220 dp height, below the 24 dp top
    // padding, unlike the top-aligned idle and listening layouts.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(220.dp)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            color = ColorPalette.BLACK_283548.toColor(),
            fontSize = 18.sp,
            modifier = Modifier.padding(horizontal = 32.dp),
            style = porterTypographyM3.headlineMedium
        )

        val animationModifier = Modifier
            .width(312.dp)
            .height(160.dp)
            .padding(top = 10.dp)
            .let {
                // Click handling is attached only when isInteractive is true and onClick is also
                // given; if either is missing, the modifier is left unchanged.
                if (isInteractive && onClick != null) it.clickable { onClick() } else it
            }

        // One iteration only, so the Processing and Error animations play once and then stay on
        // their last frame.
        LottieComposeView(
            modifier = animationModifier,
            rawRes = animationRes,
            iterations = 1
        )
    }
}

@Composable
private fun BottomContent(vm: ObteVoVM, uiEventsHandler: UiEventsHandler<UiEvent>) {
    // Idle and Error share a footer chosen by permission state: Denied gives the link row with an
    // arrow, and any other state gives a filled button. Both emit Retry.
    when (vm.voiceRecorderState) {
        is VoiceRecorderState.Idle, is VoiceRecorderState.Error -> {
            if (vm.micPermissionState == MicPermissionState.Denied) {
                BottomHelpSupport(vm, uiEventsHandler)
            } else {
                BottomHelpSupportButton(vm, uiEventsHandler)
            }
        }
        is VoiceRecorderState.Listening -> BottomRecordingStop(vm)
        is VoiceRecorderState.Processing -> BottomRecordingProcessing(isAcceptOrderActive = false, uiEventsHandler = uiEventsHandler)
    }
}

@Composable
fun BottomRecordingProcessing(
    isAcceptOrderActive: Boolean = false,
    uiEventsHandler: UiEventsHandler<UiEvent>
) {
    // When active, the whole row is tappable and emits Close. When inactive, only a 16 dp spacer
    // is drawn, and this is what the Processing state gets from BottomContent.
    if (isAcceptOrderActive) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    uiEventsHandler.emit(UiEvent.Close)
                }
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Please wait...",
                color = ColorPalette.GREY_62728D.toColor(),
                fontSize = 16.sp,
                style = porterTypographyM3.bodyLarge
            )
        }
    } else {
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun BottomRecordingStop(obteVoVM: ObteVoVM) {
    // This row has no click handler. During Listening, the tap target is the area drawn by
    // VoiceRecorderStateContent, which emits Close.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = obteVoVM.stopRecordingLabel,
            color = ColorPalette.GREY_62728D.toColor(),
            fontSize = 16.sp,
            style = porterTypographyM3.bodyLarge
        )
    }
}

@Composable
fun BottomHelpSupport(obteVoVM: ObteVoVM, uiEventsHandler: UiEventsHandler<UiEvent>) {
    // The whole row is the tap target, so a tap on the text or on the arrow emits Retry.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Logic for Help & Support click
                uiEventsHandler.emit(UiEvent.Retry)
            }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = obteVoVM.goToHelpAndSupportText,
            color = ColorPalette.BLUE_0A57FF.toColor(),
            fontSize = 14.sp,
            style = porterTypographyM3.bodyLarge
        )
        // weight(1f) takes up the leftover width in the Row, which pushes the arrow to the right
        // edge while the text stays at the left.
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(DrawableResources.arrow_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                color = ColorPalette.BLUE_0A57FF.toColor()
            ),
            alignment = Alignment.Center
        )
    }
}

@Composable
fun BottomHelpSupportButton(obteVoVM: ObteVoVM, uiEventsHandler: UiEventsHandler<UiEvent>) {
    // This shows the same label and emits the same Retry event as BottomHelpSupport, but as a
    // filled pill button instead of a link row.
    Button(
        onClick = { uiEventsHandler.emit(UiEvent.Retry) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
        shape = RoundedCornerShape(percent = roundedCorner),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ColorPalette.BLUE_0A57FF.toColor(),
            contentColor = ColorPalette.WHITE_FCFCFC.toColor()
        )
    ) {
        Text(
            text = obteVoVM.goToHelpAndSupportText,
            style = porterTypographyM3.bodySmall,
        )
    }
}
