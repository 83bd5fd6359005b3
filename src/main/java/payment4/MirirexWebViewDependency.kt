/*
 * Bundles the params, listener, UI actions and analytics recorder that the factory unpacks into
 * the web view interactor.
 */
package payment4

import app.ui2.UiActions
import `in`.porter.kmputils.payments.vendors.mirirex.MirirexWebViewListener
import payments.PaymentAnalyticsRecorder

data class MirirexWebViewDependency(val params: MirirexWebViewParams,
								   val listener: MirirexWebViewListener,
								   val uiUtility: UiActions,
								   val analytics: PaymentAnalyticsRecorder
)
