package app.session

import analytics.AwsRegion

/**
 * Immutable Cognito configuration.
 *
 * @property accountId AWS account identifier containing the identity pool.
 * @property identityPoolId Cognito identity pool ID.
 * @property region AWS region configured for the identity pool.
 */
data class AwsCognitoConfig(
    private val accountId: String,
    val identityPoolId: String,
    val region: AwsRegion,
) {
    /**
     * Provides a debug-friendly representation with explicit parameter names.
     */
    override fun toString(): String {
        // Includes the private accountId, so the debug line logged by
        // AwsCognitoCredentialsProvider.get shows it as well.
        return "AWSCognitoConfig(accountId=$accountId, identityPoolId=$identityPoolId, region=$region)"
    }
}
