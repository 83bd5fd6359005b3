package telephony

/**
 * Places a phone call to the given number.
 */
interface CallPhone {
    suspend operator fun invoke(phoneNumber: String)
}
