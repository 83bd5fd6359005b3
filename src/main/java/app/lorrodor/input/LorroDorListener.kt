package app.lorrodor.input

/**
 * Implemented by the owner of the prime page to receive back presses.
 */
internal interface LorroDorListener {
    fun onBackPressed()
}
