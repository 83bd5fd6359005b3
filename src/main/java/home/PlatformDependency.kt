package home

/**
 * Platform-provided actions used by the home flow
 */
interface PlatformDependency {
  /**
   * Implemented per platform; callers must handle a null result.
   */
  suspend fun getIncentiveCampaignLaunched(): Long?
  suspend fun resetIncentiveCampaignLaunched()
  suspend fun onOrderFlowAttached()
  suspend fun maybeForceLogout()
}
