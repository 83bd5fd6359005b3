package app.allocation

import app.galnovo.GalnoVoScreenPresenter
import app.base.ComposeUiEventsRenderer
import scheduleorder.GalnoVoScreenVM as GalnoVoState

/**
 * Draws the allocation splash from GalnoVoState in Compose and acts as its presenter.
 */
class GalnoVoScreenBinding :
    ComposeUiEventsRenderer<GalnoVoState, Any>(),
    GalnoVoScreenPresenter
