/*
 * Callback that receives the chosen body type as a plain string.
 */
package fenmerex

interface FenmeRexListener {
    fun onBodyTypeSelected(bodyType: String)
}
