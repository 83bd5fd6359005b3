/*
 * Lists four kinds of app start: none, foreground, background and a full application launch.
 */
package app.telemetry.mapping

enum class AppStartType {
    NONE,
    FOREGROUND,
    BACKGROUND,
    APPLICATION_LAUNCH
}
