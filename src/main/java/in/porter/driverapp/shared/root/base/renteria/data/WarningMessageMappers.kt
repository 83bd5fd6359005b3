/*
 * Converts warning-message content between WarningMessageContent, the AM-suffixed types and the
 * serialized WarningMessageResponse. Each mapper copies plain fields unchanged and hands nested
 * buttons and badges to their own mappers. Because the button and badge mappings mirror each
 * other, a WarningMessageContent passed through toAM and then toDM keeps its field values.
 */
package `in`.porter.driverapp.shared.root.base.renteria.data

import app.ui.message.WarningMessageContent

/**
 * The when names every ButtonType constant, so adding a constant stops compilation until a branch
 * is added here and in the reverse mapping below.
 */
internal fun CTAButton.toAM(): CTAButtonAM =
    CTAButtonAM(
        text = text,
        bgColor = bgColor,
        buttonType = when (buttonType) {
            CTAButton.ButtonType.BORDER -> CTAButtonAM.CTAButtonType.BORDER
            CTAButton.ButtonType.FILLED -> CTAButtonAM.CTAButtonType.FILLED
        },
    )

internal fun WarningMessageContentAM.toDM(): WarningMessageContent =
    WarningMessageContent(
        header = header,
        headerImage = headerImage,
        description = description,
        positiveButton = positiveButton.toDM(),
        negativeButton = negativeButton.toDM(),
        bgColor = bgColor,
        badgeContent = badgeContent.toDM(),
    )

internal fun WarningMessageContent.toAM(): WarningMessageContentAM =
    WarningMessageContentAM(
        header = header,
        headerImage = headerImage,
        description = description,
        positiveButton = positiveButton.toAM(),
        negativeButton = negativeButton.toAM(),
        bgColor = bgColor,
        badgeContent = badgeContent.toAM(),
    )

internal fun CTAButtonAM.toDM(): CTAButton =
    CTAButton(
        text = text,
        bgColor = bgColor,
        buttonType = buttonType.toDM(),
    )

/**
 * A Badge keeps its text and colour, and None maps to NoBadgeAM, the exact reverse of the mapper
 * below.
 */
internal fun BadgeContent.toAM(): BadgeContentAM =
    when (this) {
        is BadgeContent.Badge -> BadgeContentAM.BadgeAM(text, bgColor)
        BadgeContent.None -> BadgeContentAM.NoBadgeAM
    }

internal fun BadgeContentAM.toDM(): BadgeContent =
    when (this) {
        is BadgeContentAM.BadgeAM -> BadgeContent.Badge(text, bgColor)
        BadgeContentAM.NoBadgeAM -> BadgeContent.None
    }

internal fun WarningMessageResponse.toDM(): WarningMessageContent =
    WarningMessageContent(
        header = header,
        headerImage = headerImage,
        description = description,
        positiveButton = positiveButton.toDM(),
        negativeButton = negativeButton.toDM(),
        bgColor = bgColor,
        badgeContent = badgeContent.toDM(),
    )

/**
 * A missing badge becomes None, never null. For example, a response whose badgeContent key is
 * absent decodes as null and yields BadgeContent.None.
 */
internal fun BadgeContentResponse?.toDM(): BadgeContent =
    this?.let {
        BadgeContent.Badge(
            text = it.text,
            bgColor = it.bgColor,
        )
    } ?: BadgeContent.None

internal fun CTAButtonResponse.toDM(): CTAButton =
    CTAButton(
        text = text,
        bgColor = bgColor,
        buttonType = buttonType.toDM(),
    )

internal fun CTAButtonAM.CTAButtonType.toDM(): CTAButton.ButtonType =
    when (this) {
        CTAButtonAM.CTAButtonType.BORDER -> CTAButton.ButtonType.BORDER
        CTAButtonAM.CTAButtonType.FILLED -> CTAButton.ButtonType.FILLED
    }
