package com.sendbird.uikit.internal.model.notifications

import com.sendbird.uikit.internal.model.serializer.CSVColorIntAsStringSerializer
import com.sendbird.uikit.internal.model.template_messages.Weight
import kotlinx.serialization.Serializable

/**
 * Data class representing the configuration model for the header settings.
 *
 * @property textSize The size of the text in the header.
 * @property textColor The color of the text in the header.
 * @property buttonIconTintColor The tint color of the button icon in the header.
 * @property backgroundColor The background color of the header.
 * @property lineColor The color of the line in the header.
 * @property fontWeight The weight of the font in the header (default is Weight.Normal).
 */
@Serializable
internal data class NotificationHeaderTheme(
    val textSize: Int,
    @Serializable(CSVColorIntAsStringSerializer::class)
    val textColor: CSVColor,
    @Serializable(CSVColorIntAsStringSerializer::class)
    val buttonIconTintColor: CSVColor,
    @Serializable(CSVColorIntAsStringSerializer::class)
    val backgroundColor: CSVColor,
    @Serializable(CSVColorIntAsStringSerializer::class)
    val lineColor: CSVColor,
    val fontWeight: Weight = Weight.Normal
)
