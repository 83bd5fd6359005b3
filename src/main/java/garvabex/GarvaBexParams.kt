/*
 * Carries the selected locale and two Double timing values, and passes flowName to
 * ParentFlowHolder.
 */
package garvabex

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.kmputils.commons.localization.Locale

class GarvaBexParams(
    val selectedLanguage: Locale,
    val languageCardSeenTime: Double,
    val mustSeeTime: Double,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
