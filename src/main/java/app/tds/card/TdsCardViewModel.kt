package app.tds.card

import app.mvi.Renderer
import melrovia.MelroViaVM

/**
 * Renders the TDS declaration card and exposes its taps.
 */
interface TdsCardViewModel : Renderer<MelroViaVM>, CardClickStream
