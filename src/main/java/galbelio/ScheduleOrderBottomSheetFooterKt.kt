/*
 * Draws the footer of a schedule-order bottom sheet and picks one of three layouts from the
 * runtime subtype of the PrimaryActionButtonVM it receives. The public composable reads the label
 * from vm.ctaText, converts the view model's color values with toColor, and hands them to a
 * private container. It passes the caller's primary and cancel callbacks through unchanged.
 * AcceptTrip gets a swipe control, PickupWithoutCancel gets one tap button, and PickupWithCancel
 * gets a tap button stacked above a cancel button; the private containers share the same white
 * background, 8dp inset and pill-clipped buttons.
 */
package galbelio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import app.order.viewmodel.PrimaryActionButtonVM
import com.zenrevan.android.driverapp.ui.widget.SwipeButton
import allera.toColor
import swipe.SwipeDirection

@Composable
fun ScheduleOrderBottomSheetFooter(
    modifier: Modifier = Modifier,
    vm: PrimaryActionButtonVM,
    onPrimaryButtonAction: () -> Unit,
    onCancelButtonAction: () -> Unit
){
    // Collected once before the when, so every branch reads the same state. Reading .value inside
    // a branch makes the footer recompose when the label changes.
    val ctaTextState = vm.ctaText.collectAsState()
    Surface(
        modifier = modifier,
        elevation = 8.dp
    ) {
        // The when has no else branch, so a subtype not listed here draws nothing inside the
        // Surface. Because vm is a parameter, each branch smart-casts it and can read subtype-only
        // fields such as cancelCTAText.
        when(vm){
            is PrimaryActionButtonVM.AcceptTrip -> {
                // The swipe callback gets a SwipeDirection but ignores it, so a swipe in any
                // direction runs the primary action.
                SwipeButtonContainer(
                    text = ctaTextState.value,
                    bgColor = vm.bgColor.toColor(),
                    textColor = vm.textColor.toColor(),
                    onSwipe = {
                       onPrimaryButtonAction()
                    },
                    enabled = vm.isEnabled
                )
            }
            is PrimaryActionButtonVM.PickupActionButton.PickupWithoutCancel -> {
                CTAButtonContainer(
                    text = ctaTextState.value,
                    bgColor = vm.bgColor.toColor(),
                    textColor = vm.textColor.toColor(),
                    enabled = vm.isEnabled,
                    onClick = onPrimaryButtonAction
                )
            }
            is PrimaryActionButtonVM.PickupActionButton.PickupWithCancel -> {
                CTAButtonContainerWithCancel(
                    text = ctaTextState.value,
                    bgColor = vm.bgColor.toColor(),
                    textColor = vm.textColor.toColor(),
                    enabled = vm.isEnabled,
                    onClick = onPrimaryButtonAction,
                    cancelText = vm.cancelCTAText,
                    cancelBgColor = vm.cancelCtaBgColor.toColor(),
                    cancelTextColor = vm.cancelCtaTextColor.toColor(),
                    onCancelClick = onCancelButtonAction
                )
            }
        }
    }
}

/**
 * A fixed 90dp row holding a single full-size button. With 8dp row padding and 6dp vertical button
 * padding, the button is 90 − 16 − 12 = 62dp tall.
 */
@Composable
private fun CTAButtonContainer(
    text: String,
    bgColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(90.dp)
            .background(colorResource(id = ColorResources.white_FCFCFC))
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters here. Padding comes first, so fillMaxSize fills only what is left
        // inside the 12dp/6dp inset. Clip comes last, and CircleShape on a wide rectangle rounds
        // each end by half the height, which gives a pill.
        Button(
            onClick = onClick,
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 6.dp
            )
                .fillMaxSize()
                .clip(shape = CircleShape),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = bgColor
            )
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = text,
                    color = textColor,
                    fontSize = 16.sp
                )
                // The icon is tinted with textColor so it always matches the label color.
                Icon(
                    painter = painterResource(id = DrawableResources.ic_flag_checkered),
                    contentDescription = "ic_flag_checkered",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(20.dp),
                    tint = textColor
                )
            }
        }
    }
}

/**
 * Stacks the primary button and a cancel button in a 180dp column.
 */
@Composable
private fun CTAButtonContainerWithCancel(
    text: String,
    bgColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    cancelText: String,
    cancelTextColor: Color,
    cancelBgColor: Color,
    onCancelClick: () -> Unit
) {
    // After the 8dp padding there are 164dp of height. The two children use weight(1f), so each
    // gets 82dp, and after 12dp of vertical padding each button is 70dp tall.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(180.dp)
            .background(colorResource(id = ColorResources.white_FCFCFC))
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight is available because this Button sits directly in the Column's scope. It splits
        // the height equally with the cancel button.
        Button(
            onClick = onClick,
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 6.dp
            )
                .fillMaxWidth()
                .weight(1f)
                .clip(shape = CircleShape),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = bgColor
            )
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = text,
                    color = textColor,
                    fontSize = 16.sp
                )
                Icon(
                    painter = painterResource(id = DrawableResources.ic_flag_checkered),
                    contentDescription = "ic_flag_checkered",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(20.dp),
                    tint = textColor
                )
            }
        }
        // The cancel button takes no enabled flag, so it stays tappable even when the primary
        // button is disabled.
        CancelButton(
            text = cancelText,
            bgColor = cancelBgColor,
            textColor = cancelTextColor,
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 6.dp
            )
                .fillMaxWidth()
                .weight(1f)
                .clip(shape = CircleShape),
            onClick = onCancelClick
        )
    }
}

/**
 * Has no size or shape of its own. The caller supplies padding, weight and clipping through the
 * modifier, and the button is always enabled.
 */
@Composable
private fun CancelButton(
    text: String,
    bgColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
){
    Button(
        onClick = onClick,
        modifier = modifier ,
        enabled = true,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = bgColor
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = textColor,
                fontSize = 16.sp
            )
        }
    }
}
/**
 * A 90dp row holding a SwipeButton that fills it. When enabled is omitted it defaults to true.
 */
@Composable
private fun SwipeButtonContainer(
    text: String,
    bgColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    onSwipe:(SwipeDirection) -> Unit,
    enabled: Boolean = true
){
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(90.dp)
            .background(colorResource(id = ColorResources.white_FCFCFC))
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    )
    {
        // Forwards the swipe direction to onSwipe. showIcon is set to false, so no icon is
        // requested from the swipe widget.
        SwipeButton(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            textColor = textColor,
            bgColor = bgColor,
            onSwipe = {
               onSwipe.invoke(it)
            },
            showIcon = false,
            enable = enabled
        )
    }
}
