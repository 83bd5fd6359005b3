/*
 * Suspension notification repository whose whole behaviour comes from SubjectAcceptor; it declares
 * no members.
 */
package app.suspension

import app.encounter.migration.SubjectAcceptor
import com.zenrevan.android.driverapp.model.notifications.SuspensionNotification

class SuspensionNotificationRepoImpl : SubjectAcceptor<SuspensionNotification>(),
    SuspensionNotificationRepo
