/*
 * Renders the delivery-note scan instruction screen, picking one of two layouts from
 * InstructionState.isElviRexOrder. When the flag is false, it shows a fixed instruction image, the
 * description run through formatDesc, and ScanDNButton. When it is true, it shows a Lottie
 * animation chosen by vm.lottieAnimationType and ScanPeldeTorButton, on a different background.
 * Both buttons emit UiEvent.ScanDNClicked through uiEventHandler, so the handler cannot tell which
 * layout sent it.
 */
package app.telvanex.instruction

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import allera.setTestResourceId
import orderdetails2.AnimationLanguage
import beltezo.compose.Colors
import obtavia.instruction.InstructionState
import com.zenrevan.android.driverapp.ribs.root.compose.toolbar.Toolbar
import ui.commoncomposeviews.LottieComposeView
import mivafen.ScanPeldeTorButton

/**
 * The background, the content branch and getScanDeliveryProofButton each read isElviRexOrder on
 * their own, so they always switch together.
 */
@Composable
fun ObtaViaCreatorInstructionScreen(
    vm: InstructionState,
    uiEventHandler: UiEventsHandler<UiEvent>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(getBackgroundColor(vm.isElviRexOrder)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = vm.title
        Toolbar(title = title, modifier = Modifier)
        // weight(1F) gives this column only the height left after the toolbar and the button.
        // fillMaxHeight alone would take the whole parent and leave no room for the button below.
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (!vm.isElviRexOrder) {
                Image(
                    painterResource(R.drawable.scan_dn_instruction),
                    "scan dn instruction",
                    Modifier
                        .fillMaxWidth()
                        .height(320.dp)
                        .setTestResourceId("img_scan_dn_instruction"),
                    contentScale = ContentScale.FillWidth,
                )
                // Any description containing the phrase "Ensure the" is replaced by the fixed
                // bolded sentence from formatDesc.
                Text(formatDesc(vm.desc), modifier = Modifier.padding(16.dp).setTestResourceId("txt_desc"))
            } else {
                val lottieAnimRes = getLottieAnimationRes(vm.lottieAnimationType)
                // aspectRatio(1f) makes the animation a square as wide as the screen.
                LottieComposeView(
                    Modifier.fillMaxWidth().aspectRatio(1f),
                    rawRes = lottieAnimRes,
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillWidth
                )
            }
        }
        getScanDeliveryProofButton(vm, uiEventHandler)
    }
}

/**
 * The same flag chooses the content, so colour and layout always match.
 */
private fun getBackgroundColor(isElviRexOrder: Boolean): Color {
    return if (isElviRexOrder) {
        AppColors.colorLightGray
    } else {
        AppColors.colorWhiteDarkest
    }
}

/**
 * Matches the button to the content branch above.
 */
@Composable
private fun getScanDeliveryProofButton(vm: InstructionState, uiEventHandler: UiEventsHandler<UiEvent>) {
    if (!vm.isElviRexOrder) {
        ScanDNButton(vm.scanDNText, uiEventHandler)
    } else {
        ScanPeldeTorButton(
            Modifier.padding(16.dp).fillMaxWidth(),
            vm.scanDNText,
            { emitScanReceivingClick(uiEventHandler) }
        )
    }
}

@Composable
fun ScanDNButton(scanDNText: String, uiEventHandler: UiEventsHandler<UiEvent>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clip comes before background and clickable, so the fill and the press feedback both
        // follow the 8 dp rounded corners. In the other order, the fill would be drawn square.
        Row(
            modifier = Modifier
                .setTestResourceId("btn_submit")
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Colors.blueColor)
                .clickable { emitScanClick(uiEventHandler) },
            horizontalArrangement = Arrangement.spacedBy(1.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.scan_icon),
                contentDescription = "submit button",
                modifier = Modifier.padding(10.dp),
                tint = colorResource(R.color.colorWhiteDarkest)
            )
            Text(
                text = scanDNText,
                color = Colors.submitButtonTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Emits the same event as emitScanClick, so handlers treat both buttons alike.
 */
private fun emitScanReceivingClick(uiEventHandler: UiEventsHandler<UiEvent>) {
    uiEventHandler.emit(UiEvent.ScanDNClicked)
}

/**
 * This when is an expression with no else branch, so it must cover every AnimationLanguage value.
 * A new value will not compile until a raw resource is mapped here.
 */
private fun getLottieAnimationRes(lottieAnimationType: AnimationLanguage): Int {
    return when (lottieAnimationType) {
        AnimationLanguage.ENGLISH_ANIMATION -> R.raw.scan_dn_animation
        AnimationLanguage.HINDI_ANIMATION -> R.raw.scan_dn_animation_hindi
    }
}

/** Bolds the key phrases of the standard scan instruction; any other text is shown as is. */
fun formatDesc(desc: String): AnnotatedString {
    // contains is case-sensitive and matches anywhere in the text. So "Ensure the photo is sharp"
    // becomes the fixed sentence and its own wording is dropped, while "ensure the image is clear"
    // is shown unchanged.
    return if (desc.contains("Ensure the")) {
        buildAnnotatedString {
            append("Ensure the ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append("image is clear")
            }
            append(" and ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append("captures all four corners")
            }
            append(" of the delivery note.")
        }
    } else {
        // Text without the phrase is wrapped with no styling, so both branches return an
        // AnnotatedString.
        buildAnnotatedString {
            append(desc)
        }
    }
}

/**
 * Called from the ScanDNButton click, once per tap.
 */
private fun emitScanClick(uiEventHandler: UiEventsHandler<UiEvent>) {
    uiEventHandler.emit(UiEvent.ScanDNClicked)
}
