package sampling

import java.security.SecureRandom

/**
 * Decides whether to emit or should be sampled at a ratio
 *
 * @property sampleRate final sampling rate of a particular event
 */
internal class SampleDecider(private val sampleRate: Float) : Sampler {

    /**
     * Lazy, so no SecureRandom is built for rates 0 and 1. nextFloat is in [0, 1), so a negative
     * rate never sends and a rate above 1 always sends.
     */
    private val secureRandom by lazy { SecureRandom() }

    /**
     * @return Determines whether to send or sample an event
     * when sample rate is 0 it would always return false
     * when sampleRate is 1 it would always return true
     * and for all other cases the random value needs to be less than or equal to sampleRate
     */
    override fun sample() = when (sampleRate) {
        0f -> false
        1f -> true
        else -> secureRandom.nextFloat() <= sampleRate
    }
}
