package com.garvatro.components.interfaces.model

import com.garvatro.components.interfaces.component.ComponentConfiguration

/**
 * A component that is created on its own, outside the flow, with its own configuration.
 */
abstract class StandaloneComponentName(
    override val value: String,
    configuration: ComponentConfiguration,
) : ComponentName
