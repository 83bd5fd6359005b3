package uiutility

import app.ui2.UiActions

/**
 * The screen's toast, message, loader and keyboard actions under the name the builders import.
 */
typealias UiUtility = UiActions
