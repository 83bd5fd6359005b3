/*
 * Builds a vertical footer stack from MyVehiclesFooterVm: an optional bank-details entry, an
 * optional registration banner that slides up from below, and a bottom row holding the add-vehicle
 * and registration buttons. All text and flags come from the footer view model and its nested
 * banner and button view models. Clicks go straight out through the callback lambdas. The only
 * state kept here is the banner's local visibility flag. The registration button also reports its
 * enabled state to the caller through onPayFeesCTAShown each time that state changes.
 */
package app.myvehicles.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.myvehicles.ui.MyVehiclesFooterVm
import app.myvehicles.ui.RegisterVehicleButtonVm
import app.myvehicles.ui.RegistrationBannerType
import app.myvehicles.ui.RegistrationBannerVm
import allera.setTestResourceId
import kotlinx.coroutines.delay
import ui.pmodifiers.BorderType
import ui.pmodifiers.sideBorder

/**
 * MyVehiclesFooter is the composable that ties the registration status banners, as well as the bank details banners
 * with the vehicle add CTA and the registration CTA.
 */

@Composable
fun MyVehiclesFooter(
    modifier: Modifier = Modifier,
    vm: MyVehiclesFooterVm,
    onPayFeesCTAShown: (Boolean) -> Unit,
    bankDetailsClick: () -> Unit,
    addVehicleClick: () -> Unit,
    registerVehicleClick: () -> Unit
) {
    // The caller's modifier applies only to this outer column; each child builds its own modifier.
    // The order of children puts the button row at the bottom, so the banner sits just above it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading the label once into a local means the null check and the value passed on refer
        // to the same read; a null label leaves out the bank-details entry entirely.
        val bankDetailsLabel = vm.bankDetailsLabel
        if (bankDetailsLabel != null) {
            BankAccountDetails(
                bankDetailsLabel,
                Modifier,
                { bankDetailsClick() }
            )
        }

        // A null registrationBannerVm removes the banner composable at once, with no exit slide;
        // the exit slide plays only when vm.shouldShow turns false while the banner view model
        // stays non-null.
        vm.registrationBannerVm?.let { // when banner is to be shown, we animate it in
            AnimatedRegistrationBanner(vm = it)
        }

        // Gets the whole footer view model because the add button reads addVehicleLabel from it,
        // while the registration button is handed only registerVehicleButtonVm.
        FooterButtonsLayout(
            vm = vm,
            addVehicleClick = addVehicleClick,
            registerVehicleClick = registerVehicleClick,
            onPayFeesCTAShown = onPayFeesCTAShown
        )
    }
}

/**
 * The local flag starts false, so on first composition AnimatedVisibility sees a false-to-true
 * change and plays the slide-in. Starting at vm.shouldShow would show the banner already in place,
 * with no slide. remember is not keyed on vm, so the flag carries over when a new banner view
 * model arrives at the same position.
 */
@Composable
private fun AnimatedRegistrationBanner(vm: RegistrationBannerVm) {
    // animate banner from bottom to top
    var shouldShow by remember { mutableStateOf(false) }

    // The effect restarts whenever vm.shouldShow changes. A restart cancels any pending delay, so
    // only the latest value reaches the local flag.
    LaunchedEffect(key1 = vm.shouldShow) {
        delay(50L) // short wait before updating the visibility
        shouldShow = vm.shouldShow
    }

    // The offset lambdas receive the banner's full height, so it enters from, and leaves to,
    // exactly one height below its resting place. Each direction takes 1000 ms.
    AnimatedVisibility(
        visible = shouldShow,
        enter = slideInVertically(
            // Start the slide from the bottom of the container
            initialOffsetY = { it },
            animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
        ),
        exit = slideOutVertically(
            // Exit towards the bottom of the container
            targetOffsetY = { it },
            animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
        )
    ) {
        // The banner content is composed only while the enter or exit animation is running or the
        // banner is visible.
        RegistrationBanner(
            vm = vm
        )
    }
}

@Composable
private fun FooterButtonsLayout(
    vm: MyVehiclesFooterVm,
    addVehicleClick: () -> Unit,
    registerVehicleClick: () -> Unit,
    onPayFeesCTAShown: (Boolean) -> Unit,
) {
    // this is a horizontal row with the buttons put either side
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(id = R.color.white))
            .sideBorder(
                borderType = BorderType.TopBorder,
                width = 2.dp,
                color = Color.LightGray
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // each CTA takes half of the row's width
        AddVehicleCTA(vm = vm, onClick = addVehicleClick)
        // The weights share the width left after this 12 dp gap and the padding. For example, a
        // 360 dp row leaves 360 − 32 − 12 = 316 dp, which gives 158 dp per button.
        Spacer(modifier = Modifier.width(12.dp))
        RegistrationCTA(
            vm = vm.registerVehicleButtonVm,
            onClick = registerVehicleClick,
            onShown = onPayFeesCTAShown
        )
    }
}

@Composable
private fun RegistrationBanner(vm: RegistrationBannerVm) {
    // The background is a vertical gradient from the light to the dark yellow colour. The bottom
    // padding of 4 dp is smaller than the top padding of 12 dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        colorResource(
                            id = R.color.yellow_status_gradient_light
                        ),
                        colorResource(
                            R.color.yellow_status_gradient_dark
                        )
                    )
                )
            )
            .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is chosen by getBannerIconRes from vm.bannerType and tinted with the warning
        // colour. A null contentDescription marks it as decorative for accessibility services.
        Icon(
            painter = painterResource(id = getBannerIconRes(vm.bannerType)),
            modifier = Modifier
                .padding(end = 8.dp)
                .size(20.dp)
                .setTestResourceId("registration_banner_icon"),
            contentDescription = null,
            tint = colorResource(id = R.color.warning_text)
        )

        // No colour is set, so the text uses the default content colour of its surroundings.
        Text(
            text = vm.message,
            modifier = Modifier.setTestResourceId("registration_banner_text"),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.lato)),
            lineHeight = 20.sp
        )
    }
}

@Composable
private fun RowScope.AddVehicleCTA(vm: MyVehiclesFooterVm, onClick: () -> Unit) {
    // The outlined look comes from the explicit red border plus outlinedButtonColors with a white
    // background. Every click is forwarded with no condition.
    Button(
        modifier = Modifier
            .height(50.dp)
            .weight(0.5f)
            .setTestResourceId("add_vehicle_cta_btn"),
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, colorResource(id = R.color.red_text)),
        onClick = {
            onClick()
        },

        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(id = R.color.white)
        ),

        contentPadding = PaddingValues(4.dp)

    ) {
        // The icon and the label are laid out in the button's own row, icon first.
        Icon(
            modifier = Modifier
                .size(18.dp)
                .setTestResourceId("add_vehicle_cta_icon"),
            tint = colorResource(id = R.color.red_text),
            imageVector = Icons.Default.Add,
            contentDescription = null
        )
        Text(
            text = vm.addVehicleLabel,
            modifier = Modifier.setTestResourceId("add_vehicle_cta_text"),
            color = colorResource(id = R.color.red_text),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.lato)),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun RowScope.RegistrationCTA(
    vm: RegisterVehicleButtonVm,
    onClick: () -> Unit,
    onShown: (Boolean) -> Unit
) {
    // The flag is read once and then drives the effect, the click guard, the background colour and
    // the text colour, so all four agree within a composition.
    val enabled = vm.isEnabled
    // Runs on first composition and again on each change of the flag, reporting the current value
    // rather than only true.
    LaunchedEffect(key1 = enabled) {
        onShown(enabled)
    }

    // No enabled argument is passed, so the button stays clickable and keeps its ripple. The
    // disabled state is shown only through the colours, and the guard in onClick drops the click.
    Button(
        modifier = Modifier
            .height(50.dp)
            .weight(0.5f)
            .setTestResourceId("register_vehicle_cta_btn"),
        shape = RoundedCornerShape(4.dp),
        onClick = {
            if (enabled)
                onClick()
        },

        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(id = if (enabled) R.color.red_text else R.color.pay_button_disabled_background)
        ),

        contentPadding = PaddingValues(4.dp)
    ) {
        // Labels longer than 20 characters drop to 12 sp to fit half the row. For example, a
        // 21-character label is drawn at 12 sp and a 20-character one at 14 sp.
        Text(
            text = vm.label,
            modifier = Modifier.setTestResourceId("register_vehicle_cta_text"),
            color = colorResource(id = if (enabled) R.color.white else R.color.pay_button_disabled_label),
            fontSize = if (vm.label.length > 20) 12.sp else 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.lato)),
            textAlign = TextAlign.Center
        )
    }

}

/**
 * This is an expression when with no else branch, so a new RegistrationBannerType value will not
 * compile until it gets an icon here.
 */
private fun getBannerIconRes(bannerType: RegistrationBannerType) = when (bannerType) {
    RegistrationBannerType.DEFAULT -> R.drawable.ic_bell
    RegistrationBannerType.NO_VEHICLE_ELIGIBLE -> R.drawable.ic_car
}
