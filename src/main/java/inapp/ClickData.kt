package inapp

import app.action.Action

/**
 * What an in-app click carries to the app's click listener: the action configured on the clicked view.
 */
class ClickData(val action: Action)
