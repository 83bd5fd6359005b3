package appupdate2

import appupdate.AppUpdate

/** Asks the backend whether the running version of the app has to be, or may be, updated. */
interface AppUpdateInfo {
    suspend fun fetchAppUpdateInfo(): AppUpdate
}
