package logger.android

/**
 * The application context must implement this, because the logging client casts it during init.
 */
interface CommonAppAttributes {
  /**
   * Returns common app attributes to be added in log entries
   */
  suspend fun getCommonAppAttributesMap(): Map<String, String>?
}
