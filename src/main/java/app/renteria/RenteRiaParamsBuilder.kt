/*
 * Converts a WarningMessageContent into RenteRiaParams by copying its fields one to one. The
 * header becomes plain text and the description becomes HTML text. Each button is rebuilt as a
 * CTAButton from its text, bgColor and buttonType. The background colour, badge and header image
 * pass through unchanged.
 */
package app.renteria

import app.flow.FlowName
import app.ui.message.TextContent
import app.ui.message.WarningMessageContent
import `in`.porter.driverapp.shared.root.base.renteria.data.CTAButton

/**
 * Builds the error bottom sheet params from the warning message content
 */
object RenteRiaParamsBuilder {
	/**
	 * analyticsAttributes and flowName come straight from the caller; a null attributes map stays
	 * null in the result.
	 */
	fun buildRenteRiaParams(
		warningMessageContent: WarningMessageContent,
		analyticsAttributes: Map<String, String>?,
		flowName: FlowName
	) = RenteRiaParams(
		header = TextContent.PlainString(warningMessageContent.header),
		description = TextContent.HtmlString(warningMessageContent.description),
		positiveButton = CTAButton(
			text = warningMessageContent.positiveButton.text,
			bgColor = warningMessageContent.positiveButton.bgColor,
			buttonType = warningMessageContent.positiveButton.buttonType
		),
		negativeButton = CTAButton(
			text = warningMessageContent.negativeButton.text,
			bgColor = warningMessageContent.negativeButton.bgColor,
			buttonType = warningMessageContent.negativeButton.buttonType
		),
		bgColor = warningMessageContent.bgColor,
		badgeContent = warningMessageContent.badgeContent,
		headerImage = warningMessageContent.headerImage,
		analyticsAttributes = analyticsAttributes,
		flowName = flowName
	)
}
