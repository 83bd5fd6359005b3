/*
 * Shows an address field that opens the address editor activity and displays a summary of the
 * contact data it returns. The returned data is held in hardcodeData. Each change restarts an
 * effect that rebuilds inputFieldViewItem, and the field is drawn only once that item exists.
 */
package com.garvatro.address.ui.view

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.LayoutDirection
import com.garvatro.address.model.InputFieldViewItem
import com.garvatro.address.utils.Utils
import com.garvatro.components.interfaces.localisation.toConfigContext
import com.garvatro.components.interfaces.model.AddressComponentConfig
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.contact.ContactData
import app.ui.state.InputFieldState
import card.style.InputFieldSpec
import style.InputFieldStyle
import mapping.Mapper
import helpers.AddressHelper
import helpers.StyleUtils
import address.ui.ContactSummaryUpdater
import screens.LifecycleComponent

@Keep
@Composable
fun AddressButtonView(
    config: AddressComponentConfig,
    stateMapper: Mapper<InputFieldSpec, InputFieldState>,
    styleMapper: Mapper<InputFieldSpec, InputFieldStyle>,
    styleUtils: StyleUtils,
) {
    val name: ComponentName.Address = config.name
    val hardcodeData: MutableState<ContactData?> =
        remember {
            // The configuration is a ComponentConfiguration, not contact data: the editor fills it.
            mutableStateOf<ContactData?>(null)
        }
    // This stays null until the effect fills it. While it is null, nothing is drawn.
    val inputFieldViewItem = remember { mutableStateOf<InputFieldViewItem?>(null) }
    val interactionSource = remember { MutableInteractionSource() }

    val context = LocalContext.current.toConfigContext(config.locale)

    // The direction is taken from the context built for config.locale, not from the device's
    // unadjusted context.
    val layoutDirection = if (Utils.isRtl(context)) LayoutDirection.Rtl else LayoutDirection.Ltr
    // The effect is keyed on hardcodeData.value. Each new result from the editor cancels the
    // running updater and starts it again with the new data.
    LaunchedEffect(
        hardcodeData.value,
        ContactSummaryUpdater(
            hardcodeData,
            config,
            styleUtils,
            layoutDirection,
            styleMapper,
            stateMapper,
            inputFieldViewItem,
        ),
    )
    // The intent is rebuilt on each recomposition, so the editor starts with the latest returned
    // data. Before the first result it gets null.
    val intent = AddressHelper.prepareIntent(context, config, hardcodeData.value)
    fun handleAddressResult(result: ActivityResult) {
        // Any other result code, such as a cancel, keeps the previous data. No new summary update
        // is triggered then.
        if (result.resultCode == Activity.RESULT_OK) {
            hardcodeData.value = AddressHelper.getContactDataFromResult(result)
        }
    }

    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleAddressResult(result)
        }

    // The layout direction is provided here so that LifecycleComponent lays out in the direction
    // computed from the config locale.
    inputFieldViewItem.value?.let {
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
            LifecycleComponent(interactionSource, launcher, intent, it)
        }
    }
}
