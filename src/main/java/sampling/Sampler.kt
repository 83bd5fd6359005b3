/*
 * A single yes-or-no decision, implemented by SampleDecider as a random draw against a rate.
 */
package sampling

interface Sampler {
    fun sample(): Boolean
}
