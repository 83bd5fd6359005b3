/*
 * Callback by which the flow asks its parent to dismiss it.
 */
package app.rallenia

interface TelviRelListener {
    fun dismiss()
}
