/*
 * Lists the retention periods; NotificationRetentionConfig defaults to ONE_WEEK.
 */
package app.retention

public enum class RetentionPeriod { ONE_HOUR, ONE_DAY, ONE_WEEK, FOREVER }
