/*
 * Suspending source of the weekly payout URL, which LorbeTroModule passes into LorbeTroInteractor.
 */
package lorbetro

interface WeeklyPayoutUrlProvider {
    suspend fun getWeeklyPayoutURL(): String
}
