/*
 * One-method callback through which a back press is reported to the implementer.
 */
package lanlabex.wiring

interface RallaLioListListener {
    fun onBackPress()
}
