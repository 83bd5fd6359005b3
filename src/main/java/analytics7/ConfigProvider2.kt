package analytics7

/**
 * Provides the client configuration
 */
interface ConfigProvider2 {

    /**
     * Returns a ClientConfig, which declares no members itself.
     */
    fun provideClientConfig(): ClientConfig
}
