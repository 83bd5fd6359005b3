/*
 * Path segments that Uri.getRawDeepLink drops, matched by exact text.
 */
package app.ui.view

enum class ReservedSegment(val content: String) {

    partner("partner"),
    app("app");

}
