/*
 * Callback the preference flow uses to request its own dismissal.
 */
package outstation.preference

interface BrivoDexListener {
    fun dismiss()
}
