/*
 * Callback interface through which a back press is reported to its implementer.
 */
package app.lorrodor.input

interface LorroDorListener {
    fun onBackPressed()
}
