/*
 * Renderer contract for a card that displays a RalviRexCardVM.
 */
package melrotor

import app.mvi.Renderer

interface MelroTorCard:
    Renderer<RalviRexCardVM>
