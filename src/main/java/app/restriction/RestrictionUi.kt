package app.restriction

import app.mvi.Renderer

/**
 * The order-restriction card as its interactor sees it: it draws each RestrictionState.
 */
interface RestrictionUi : Renderer<RestrictionState>
