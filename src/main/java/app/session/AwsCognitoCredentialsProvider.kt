package app.session

import android.content.Context
import app.aws.toAWSRegion
import app.dispatchers.ioDispatcher
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider

/**
 * Creates and caches AWS Cognito credentials providers for application use.
 *
 * @property configProvider Supplies configuration used to build the credentials provider.
 * @property context Context used to initialize AWS SDK components.
 */
class AwsCognitoCredentialsProvider(
    private val configProvider: AwsCognitoConfigProvider,
    private val context: Context
) {
    /**
     * Set once and never cleared, so later configuration changes never reach an already created
     * provider.
     */
    private var cachedProvider: CognitoCachingCredentialsProvider? = null
    private val mutex = Mutex()

    /**
     * Builds a new [CognitoCachingCredentialsProvider] backed by the provided [config].
     *
     * @param config Configuration describing the Cognito identity pool.
     * @return Newly created credentials provider.
     */
    private fun createProvider(config: AwsCognitoConfig): CognitoCachingCredentialsProvider =
        CognitoCachingCredentialsProvider(
            context,
            config.identityPoolId,
            config.region.toAWSRegion(),
        )

    /**
     * Returns the cached credentials provider or creates one when absent.
     *
     * @param config Current identity-pool configuration to apply when creating a provider.
     * @return Ready-to-use credentials provider instance.
     */
    private fun getOrCreateProvider(config: AwsCognitoConfig): CognitoCachingCredentialsProvider =
        cachedProvider ?: createProvider(config).also { provider ->
            cachedProvider = provider
        }

    /**
     * Provides a thread-safe credentials provider on the IO dispatcher, reusing the cached instance whenever possible.
     *
     * @return Ready-to-use credentials provider instance.
     */
    suspend fun get(): CognitoCachingCredentialsProvider = withContext(ioDispatcher) {
        // Read and logged on every call, before the lock, even when the cached provider is
        // returned and this config goes unused.
        val config = configProvider.get()
        logger.debug(message = { "get called, config: $config" }, tag = component)
        // Serialises the check-then-create so concurrent callers share one provider instead of
        // each building their own.
        mutex.withLock {
            getOrCreateProvider(config)
        }
    }

    companion object : LoggerProvider {
        private const val component = "AWSCognitoCredentialsProvider"
    }
}
