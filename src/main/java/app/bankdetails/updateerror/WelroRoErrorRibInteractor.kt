/*
 * Wraps the shared WelroRoErrorInteractor in BaseInteractor, typed with WelroRoErrorView2 as
 * presenter and WelroRoErrorRouter as router, adding no behavior.
 */
package app.bankdetails.updateerror

import bank.updateerror.WelroRoErrorView2
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorInteractor

class WelroRoErrorRibInteractor(
  interactorMP: WelroRoErrorInteractor
) : BaseInteractor<WelroRoErrorInteractor, WelroRoErrorView2,
    WelroRoErrorRouter>(interactorMP)
