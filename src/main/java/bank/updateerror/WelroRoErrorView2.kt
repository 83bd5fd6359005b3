package bank.updateerror

import app.mvi.Renderer

/**
 * Renders WelroRoErrorVM and exposes no user event streams.
 */
interface WelroRoErrorView2 : Renderer<WelroRoErrorVM>
