package rallalio

/**
 * Marks a class that tests may subclass; it changes nothing at run time.
 */
annotation class OpenForTesting
