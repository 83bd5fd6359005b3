package profileparams

/**
 * Told when the profile that an activity hosts is closed; the host finishes itself (ProfileActivity).
 */
interface DismissListener {
    fun dismiss()
}
