/*
 * Declares a ComposeUiEventsRenderer over SplashVM and Any that also implements SplashContract.
 */
package velvedor

import app.base.ComposeUiEventsRenderer
import app.splash.payment.SplashContract
import app.splash.payment.SplashVM

class ZalroLinViewModel : ComposeUiEventsRenderer<SplashVM, Any>(), SplashContract
