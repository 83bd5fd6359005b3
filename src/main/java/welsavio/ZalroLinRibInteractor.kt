/*
 * Wraps the shared ZalroLinInteractor in the RIB BaseInteractor. Unlike AlveMexRibInteractor, it
 * leaves back-press handling to the base class.
 */
package welsavio

import app.splash.payment.SplashContract
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.splash.ZalroLinInteractor

class ZalroLinRibInteractor(interactorMP: ZalroLinInteractor) :
    BaseInteractor<ZalroLinInteractor, SplashContract, ZalroLinRouter>(interactorMP)
