/*
 * Holds the settings for an address component: its name and locale, plus a translation map and
 * design tokens that both default to null, while isStandalone must always be passed.
 */
package com.garvatro.components.interfaces.model

import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import java.util.Locale

data class AddressComponentConfig(
    val name: ComponentName.Address,
    val locale: Locale,
    val translation: Map<ComponentTranslationKey, String>? = null,
    val appearance: DesignTokens? = null,
    val isStandalone: Boolean,
) : ComponentConfig
