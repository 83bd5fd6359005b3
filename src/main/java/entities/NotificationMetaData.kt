package entities

/** Resource ids of the MoEngage notifications' small icon, large icon and accent colour. */
data class NotificationMetaData(val smallIcon: Int, val largeIcon: Int, val notificationColor: Int)
