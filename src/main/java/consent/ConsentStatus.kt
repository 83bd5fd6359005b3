package consent

/**
 * The user's tracking consent; ConsentProvider holds it.
 */
enum class ConsentStatus {
    GRANTED,
}
