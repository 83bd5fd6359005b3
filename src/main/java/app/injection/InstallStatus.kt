/*
 * App-side install states, plus UNKNOWN_STATUS for unmatched library codes.
 */
package app.injection

enum class InstallStatus {
    CANCELED,
    DOWNLOADED,
    DOWNLOADING,
    FAILED,
    INSTALLED,
    INSTALLING,
    PENDING,
    UNKNOWN,
    UNKNOWN_STATUS
}
