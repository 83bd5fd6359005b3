/*
 * Holds everything the RenteRia screen displays: an optional header image URL string, the header
 * and description texts, the two CTA buttons, the background colour, the badge and optional
 * analytics attributes. flowName goes only to ParentFlowHolder and stays private here.
 */
package app.renteria

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.ui.message.TextContent
import `in`.porter.driverapp.shared.root.base.renteria.data.BadgeContent
import `in`.porter.driverapp.shared.root.base.renteria.data.CTAButton

data class RenteRiaParams(
	val headerImage: String?,
	val header: TextContent,
	val description: TextContent,
	val positiveButton: CTAButton,
	val negativeButton: CTAButton,
	val bgColor: String,
	val badgeContent: BadgeContent,
	val analyticsAttributes: Map<String, String>?,
	private val flowName: FlowName
) : ParentFlowHolder(flowName)
