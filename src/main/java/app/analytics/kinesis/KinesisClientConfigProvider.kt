/*
 * Narrows the ConfigProvider2 contract so that the client config it provides is typed as
 * KinesisClientConfig.
 */
package app.analytics.kinesis

import analytics7.ConfigProvider2

interface KinesisClientConfigProvider : ConfigProvider2 {
  /**
   * A covariant override: callers holding this interface get KinesisClientConfig without casting.
   */
  override fun provideClientConfig(): KinesisClientConfig
}
