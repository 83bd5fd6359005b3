/*
 * Lists the permissions the app can ask for; PermissionMapper turns each into an Android
 * permission string.
 */
package app.permission2

enum class AppPermission {
    FineLocation,
    CoarseLocation,
    Call,
    ExternalStorage,
    PhoneState,
    NetworkState,
    ReceiveSms,
    ReadContacts,
    BackgroundLocationPermission,
    RecordAudio,
    Camera,
    Notifications,
    SystemAlertWindow,
    ActivityRecognition
}
