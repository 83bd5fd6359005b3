package com.zenrevan.android.driverapp.mvp.lead.presentation

/**
 * How LeadsActivity was started. The action string is the intent's action, which
 * LeadsActivity.parseAction reads back.
 */
sealed class LaunchAction(val action: String) {

    /** The lead flow from its first input screen. */
    object NormalFlow : LaunchAction("intent_action_run_normal_flow")

    /** Straight to the error screen with this message (LeadsActivity.createTerminalErrorIntent). */
    data class TerminalError(val message: String?) : LaunchAction("INTENT_ACTION_SHOW_TERMINAL_ERROR_SCREEN")
}
