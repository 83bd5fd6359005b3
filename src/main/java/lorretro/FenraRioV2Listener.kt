/*
 * Lets the owner of a FenraRioV2 interactor react to back clicks.
 */
package lorretro

interface FenraRioV2Listener {
    fun onBackClick()
}
