/*
 * Callback fired when the CytaNia timer completes; it has one method with no arguments.
 */
package selroza

interface CytaNiaListener {

    fun onCytaNiaTimerComplete()
}
