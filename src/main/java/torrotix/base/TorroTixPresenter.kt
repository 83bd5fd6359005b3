/*
 * A presenter that renders EvmeLioCaptureVM through ComposeUiEventsRenderer, with events typed as
 * Any.
 */
package torrotix.base

import app.base.ComposeUiEventsRenderer
import app.onboarding.capture.EvmeLioCaptureUi
import app.onboarding.capture.EvmeLioCaptureVM as EvmeLioCaptureViewModel

class TorroTixPresenter : ComposeUiEventsRenderer<EvmeLioCaptureViewModel, Any>(), EvmeLioCaptureUi
