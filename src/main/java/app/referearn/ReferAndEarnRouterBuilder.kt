/*
 * Wraps the shared ReferAndEarnInteractor in a BaseInteractor typed with the presenter and router,
 * so the RIB framework can drive it.
 */
package app.referearn

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import app.referandearn.ReferAndEarnPresenter
import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.ReferAndEarnInteractor

class ReferAndEarnRouterBuilder(
    interactor: ReferAndEarnInteractor
) : BaseInteractor<ReferAndEarnInteractor, ReferAndEarnPresenter, ReferAndEarnRouter>(interactor)
