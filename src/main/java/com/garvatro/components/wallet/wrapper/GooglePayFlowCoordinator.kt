package com.garvatro.components.wallet.wrapper

import android.content.Context
import com.garvatro.components.interfaces.component.FlowCoordinator

/**
 * The Google Pay flow for the components, with the host's callback that forwards Google Pay's
 * activity results back to the components.
 */
class GooglePayFlowCoordinator(
    private val context: Context,
    val onActivityResultCallback: (Int, String) -> Unit,
) : FlowCoordinator
