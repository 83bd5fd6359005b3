/*
 * Adds a write side to NotificationPermissionFlow, for code that learns the permission result.
 */
package app.notification.di

interface NotificationPermissionUpdater : NotificationPermissionFlow {

    fun update(isGranted: Boolean)
}
