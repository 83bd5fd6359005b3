/*
 * A closed set of API identifiers whose name strings go into tracked events.
 */
package app.telemetry

sealed class ApiName(val name: String) {
    data object FetchRole : ApiName("fetch_role")
    data object Promotion:ApiName("promotions")
}
