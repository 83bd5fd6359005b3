package permissionevent

import app.permission2.PermissionEvents

/**
 * An activity that hands out the results of its permission requests; the flow itself is the one
 * of PermissionEvents.
 */
interface PermissionEventsProvider : PermissionEvents
