/*
 * Stores an owner profile in AppState under three keys and reads it back, and turns an ongoing
 * lead saved as JSON into a TypedId. saveOwnerDetails starts the three writes together on the io
 * scheduler and returns before they finish, so a getOwner call made right after it may still see
 * the old values. The outcome of the save is only logged and never reported to the caller. The
 * subscription is added to mainApplication's compositeDisposable, so disposing that container
 * cancels any writes still pending.
 */
package app.application

import app.owner.OwnerRepository
import app.owner.Profile
import app.owner.TypedId
import app.prefs4.AppState
import com.google.gson.Gson
import com.zenrevan.android.driverapp.data.auth.RoleSummary
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxCompletable
import logger.android.LogMessages
import logger.android.Logger2 as Logger
import logger.android.LoggerFactory2 as LoggerFactory

class LeadsRepositoryImpl(
    val appState: AppState,
    private var mainApplication: MainApplication,
) : OwnerRepository {
    private val logger: Logger = LoggerFactory.logger(this)

    companion object {}

    override suspend fun getOngoingLead(): TypedId? {
        // A missing key turns into null through orElse(null), and the method returns null early
        // without calling Gson.
        val roleSummary = appState.getString("ongoing_lead").orElse(null) ?: return null
        return Gson().fromJson(roleSummary, RoleSummary::class.java)
            ?.let { TypedId(it.id, it.type.name) }
    }

    override suspend fun getOwner(): Profile? {
        return getOwnerFromLocalStorage()
    }

    override suspend fun saveOwnerDetails(profile: Profile) {
        val telriTraName = rxCompletable {
            appState.putString("supply_lead_user_name", profile.name)
        }
        val telriTraCity = rxCompletable {
            appState.putString("supply_lead_user_city", profile.city)
        }
        val isTelriTraVehicleOwner = rxCompletable {
            appState.putBoolean("is_supply_lead_vehicle_owner", profile.isVehicleOwner)
        }

        // mergeArray subscribes to all three writes at once, so their order is not fixed. The
        // merged Completable completes only after all three succeed, and the first failure goes to
        // the error callback.
        mainApplication.compositeDisposable.add(
            Completable.mergeArray(telriTraName, telriTraCity, isTelriTraVehicleOwner)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { logOwnerSaved() },
                    { e -> run { logOwnerSaveError(e) } }
                )
        )
    }

    private suspend fun getOwnerFromLocalStorage(): Profile? {
        val name = appState.getString("supply_lead_user_name").orElse(null)
        val city = appState.getString("supply_lead_user_city").orElse(null)
        val isVehicleOwner = appState.getBoolean("is_supply_lead_vehicle_owner").orElse(null)

        // A Profile is built only when a name is stored. If a name exists but the vehicle-owner
        // flag does not, the !! operator throws a NullPointerException. The city may be null.
        return name?.let {
            Profile(
                it,
                city,
                isVehicleOwner!!
            )
        }
    }

    private fun logOwnerSaved() {
        logger.debug(
            null,
            HashMap(),
            LogMessages.get("OwnerDetails saved successfully."),
            "LeadsRepositoryImpl"
        )
    }

    /**
     * Failures are logged at info level, with the throwable attached.
     */
    private fun logOwnerSaveError(e: Throwable) {
        logger.info(
            e,
            HashMap(),
            LogMessages.get("Error saving OwnerDetails"),
            "LeadsRepositoryImpl"
        )
    }
}
