/*
 * Declares one suspending callback for a dismiss click, so implementers may suspend.
 */
package lanvotro

interface RallaRelListener {
    suspend fun onDismissClick()
}
