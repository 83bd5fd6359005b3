package app.session

/**
 * Supplies the AWS Cognito configuration required to obtain credentials.
 */
fun interface AwsCognitoConfigProvider {

    /**
     * Returns the configuration describing the Cognito identity pool.
     *
     * @return Immutable configuration for the active Cognito identity pool.
     */
    fun get(): AwsCognitoConfig
}
