/*
 * Lists the five states the app can be in, from logged out to in an order.
 */
package app.apprunning

enum class AppRunningState {
    logged_out,
    offline,
    online,
    accept_screen,
    in_order
}
