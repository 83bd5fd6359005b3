package app.referandearn

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * The user the refer-and-earn screen is for, and where it was opened from.
 */
data class ReferAndEarnParams(
    val appUser: AppUser,
    val source: String,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
