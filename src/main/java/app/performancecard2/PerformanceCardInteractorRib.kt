/*
 * Adapts the shared PerformanceCardInteractor to the RIB base interactor, parameterised by
 * PerformanceCardActions and PerformanceCardRouter.
 */
package app.performancecard2

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.prime.performanceCard.PerformanceCardInteractor
import performance3.PerformanceCardActions

class PerformanceCardInteractorRib(interactorMP: PerformanceCardInteractor) :
    BaseInteractor<PerformanceCardInteractor, PerformanceCardActions, PerformanceCardRouter>(interactorMP)
