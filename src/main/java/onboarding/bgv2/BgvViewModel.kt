/*
 * Joins BgvStatusScreenState with a renderer parameterized by BgvStatusVM and Any.
 */
package onboarding.bgv2

import app.base.ComposeUiEventsRenderer
import bgv.status.BgvStatusScreenState
import bgv.status.BgvStatusVM

class BgvViewModel : ComposeUiEventsRenderer<BgvStatusVM, Any>(),
    BgvStatusScreenState
