/*
 * Names components by their string value: a single fixed flow name, and an address name that
 * carries its configuration.
 */
package com.garvatro.components.interfaces.model

import com.garvatro.components.interfaces.component.ComponentConfiguration

sealed interface ComponentName {
    val value: String

    data object Flow : ComponentName {
        override val value: String = "flow"
    }

    data class Address(val configuration: ComponentConfiguration) : StandaloneComponentName("address", configuration)
}
