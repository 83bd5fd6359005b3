/*
 * Runs the CTA button enable timer for the given duration and hands what the timer reports to the
 * view-model mapper as the button text.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio

import scheduleorder7.ScheduleOrderTimerUsecase

internal class StartCtaButtonTimerContinuation(
    private val duration: Long,
    private val interactor: GalbeLioInteractor
) {
    suspend operator fun invoke() {
       ScheduleOrderTimerUsecase.getCtaButtonEnableAfterTimer(duration) {
           interactor.vmMapper.updateCtaButtonText(it)
       }
    }
}
