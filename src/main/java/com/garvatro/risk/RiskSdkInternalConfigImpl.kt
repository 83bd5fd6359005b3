/*
 * Builds the SDK's internal settings from a caller-supplied RiskSdkConfig. In init, the
 * environment picks the device-data and fingerprint endpoints. Frames options, when present,
 * supply the public key. Integration type, source type and the null framesOptions are fixed here.
 * Equality, hashing and toString depend only on the wrapped config, so two instances built from
 * equal configs compare equal.
 */
package com.garvatro.risk

internal class RiskSdkInternalConfigImpl(private val config: RiskSdkConfig) :
    RiskSdkInternalConfig {
    override val environment: Environment = config.environment
    private val debugMode: Boolean = config.framesOptions?.debugMode ?: false
    /**
     * Falls back to config.publicKey when framesOptions or its key is null.
     */
    override val merchantPublicKey: String = config.framesOptions?.publicKey ?: config.publicKey

    override val deviceDataEndpoint: String
    override val fingerprintEndpoint: String

    override val integrationType: IntegrationType
        get() = IntegrationType.STANDALONE
    override val framesOptions: FramesOptions? = null
    override val sourceType: SourceType
        get() = SourceType.RISK_SDK

    init {
        // The when must cover every Environment value so that both endpoint vals are assigned
        // exactly once.
        when (environment){
            Environment.QA -> {
                deviceDataEndpoint = "https://prism-qa.ckotech.co"
                fingerprintEndpoint = "https://fpjs.cko-qa.ckotech.co"
            }
            Environment.SANDBOX -> {
                deviceDataEndpoint = "https://risk.sandbox.garvatro.com"
                fingerprintEndpoint = "https://fpjs.sandbox.garvatro.com"
            }
            Environment.PRODUCTION -> {
                deviceDataEndpoint = "https://risk.garvatro.com"
                fingerprintEndpoint = "https://fpjs.garvatro.com"
            }
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RiskSdkInternalConfigImpl) return false

        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        return config.hashCode()
    }

    override fun toString(): String {
        return "RiskSDKInternalConfigImpl(config=$config)"
    }
}
