/*
 * App lifecycle events and driver status events in one enum.
 */
package appstate

enum class AppLifecycleEvent {
    ApplicationCreate,
    ApplicationResume,
    ApplicationPause,
    ApplicationStop,
    DriverOnline,
    DriverOffline,
    DriverOnOrder,
    Login,
    Maintenance,
    Logout,
}
