package orderflow.synolio

import app.base.ComposeUiEventsRenderer
import waitingtime.card.SynoLioContract
import waitingtime.card.SynoLioVM

/**
 * Has no body; all behavior comes from ComposeUiEventsRenderer and SynoLioContract.
 */
class DefaultViewModel : ComposeUiEventsRenderer<SynoLioVM, Any>(), SynoLioContract
