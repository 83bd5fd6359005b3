/*
 * Adds a string's hash to an accumulator, then multiplies by an amplifier.
 */
package hashing;

public abstract class HashUtils2
{
    public static int combineHash(final String s, final int acc, final int amplifier)
    {
        return amplifier * (acc + s.hashCode());
    }
}
