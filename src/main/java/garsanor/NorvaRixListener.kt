/*
 * Single-method callback through which a host receives click notifications.
 */
package garsanor

interface NorvaRixListener {
    fun onNorvaRixClick()
}
