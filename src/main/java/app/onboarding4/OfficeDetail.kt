/*
 * Holds an office address with its start and end times, all as plain strings.
 */
package app.onboarding4

data class OfficeDetail(val address: String, val startTime: String, val endTime: String)
