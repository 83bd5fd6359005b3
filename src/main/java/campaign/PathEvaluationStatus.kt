/*
 * Evaluation outcome: success, campaign expiry, secondary-path expiry, or a path not yet
 * completed.
 */
package campaign

internal enum class PathEvaluationStatus {
    SUCCESS, CAMPAIGN_EXPIRED, SECONDARY_PATH_EXPIRED, PATH_NOT_COMPLETED
}
