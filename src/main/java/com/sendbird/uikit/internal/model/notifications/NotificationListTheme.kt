package com.sendbird.uikit.internal.model.notifications

import com.sendbird.uikit.internal.model.serializer.CSVColorIntAsStringSerializer
import kotlinx.serialization.Serializable

/**
 * Data class for modeling the overall style of the list.
 *
 * @property backgroundColor The background color of the list.
 * @property tooltip The style for tooltips within the list.
 * @property timeline The style for timeline elements within the list.
 * @property category The optional style for category filters within the list (default is null).
 */
@Serializable
internal data class NotificationListTheme(
    @Serializable(CSVColorIntAsStringSerializer::class)
    val backgroundColor: CSVColor,
    val tooltip: TooltipStyle,
    val timeline: TimelineStyle,
    val category: CategoryFilterStyle? = null,
)
