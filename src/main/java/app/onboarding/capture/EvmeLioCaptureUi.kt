package app.onboarding.capture

import app.mvi.Renderer

/**
 * UI which shows single Onboarding Document Image
 */
interface EvmeLioCaptureUi : Renderer<EvmeLioCaptureVM>
