/*
 * Serializable pair of color strings for the light and dark themes.
 */
package de.dalrerex.sdk.ui

import java.io.Serializable

data class DalrerexColor internal constructor(
    val light: String,
    val dark: String
) : Serializable
