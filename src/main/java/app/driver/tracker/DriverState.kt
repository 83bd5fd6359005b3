/*
 * Enumerates the states a driver session can be in.
 */
package app.driver.tracker

enum class DriverState {
    logged_out,
    offline,
    online,
    accept_screen,
    in_order,
}
