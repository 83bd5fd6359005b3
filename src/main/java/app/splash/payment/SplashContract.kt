package app.splash.payment

import app.mvi.Renderer

/**
 * Renders SplashVM, whichever of the two splash variants the mapper produced.
 */
interface SplashContract : Renderer<SplashVM>
