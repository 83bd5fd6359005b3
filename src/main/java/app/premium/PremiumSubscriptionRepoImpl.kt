/*
 * Creates a ticket for the logged-in driver. It looks up the driver's role, passes the role's id
 * as driver_uuid, runs the call through RxApiCallExecutor, and reports only completion or error.
 */
package app.premium

import app.network2.CallHolder
import app.network2.RxApiCallExecutor
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import dorlelix.DorleLixTicketProvider
import app.result.Result2
import com.zenrevan.android.driverapp.http.EmptyResponse

class PremiumSubscriptionRepoImpl(
    private val premiumSubscriptionApi: PremiumSubscriptionApi,
    private val rxAppCallComponents: ExecutorsDependencies,
    private val getLoggedInDriverRole: GetLoggedInDriverRole
) : DorleLixTicketProvider {

    override fun createDorleLixTicket(): Completable {
        // Nothing is sent until the Completable is subscribed, and a failed role lookup ends the
        // chain before any request is built.
        return getDriverRole()
            .map { role -> premiumSubscriptionApi.createDorleLixTicket(role.id) }
            .map { CallHolder(it) }
            .flatMapObservable { RxApiCallExecutor<EmptyResponse>(rxAppCallComponents).execute(it) }
            .ignoreElements()
    }

    // Emits the logged-in driver's role, or fails with the lookup's exception
    private fun getDriverRole(): Single<Role> {
        return rxSingle {
            // Failure and Error carry their throwables under different property names, and both
            // end the Single with that error.
            when (val result = getLoggedInDriverRole()) {
                is Result2.Failure -> throw result.exception
                is Result2.Error -> throw result.cause
                is Result2.Success -> result.value
            }
        }
    }
}
