package quadedor

/**
 * Callbacks from the pending note details screen to the list that attached it.
 */
interface QuadeDorListener {
    fun dismiss()

    fun updateStatusSuccess()
}
