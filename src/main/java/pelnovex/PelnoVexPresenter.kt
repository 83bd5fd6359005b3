/*
 * Defines the presenter as a renderer of PelnoVexVM view data.
 */
package pelnovex

import app.mvi.Renderer
import zenrera.PelnoVexVM

interface PelnoVexPresenter : Renderer<PelnoVexVM>
