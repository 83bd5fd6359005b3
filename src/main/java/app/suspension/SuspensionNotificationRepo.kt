/*
 * Repository contract for suspension notifications, adding nothing to the generic Repository.
 */
package app.suspension

import app.encounter.migration.Repository
import com.zenrevan.android.driverapp.model.notifications.SuspensionNotification

interface SuspensionNotificationRepo : Repository<SuspensionNotification>
