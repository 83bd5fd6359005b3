/*
 * Encodes bytes as Base64 text with the A–Z, a–z, 0–9, '+' and '/' alphabet, padding with '=' to a
 * multiple of four characters. The static block fills the lookup table once; encode then takes
 * three input bytes at a time and writes four characters, padding the last group when fewer than
 * three bytes remain.
 */
package util2;

public class Base642
{
    private static final char[] ENCODE_TABLE;
    private static final byte[] DECODE_TABLE;

    static
    {
        int i, charIndex;
        ENCODE_TABLE = new char[64];
        charIndex = 0;
        for (i = 'A'; i <= 'Z'; i++)
            ENCODE_TABLE[charIndex++] = (char) i;
        for (i = 'a'; i <= 'z'; i++)
            ENCODE_TABLE[charIndex++] = (char) i;
        for (i = '0'; i <= '9'; i++)
            ENCODE_TABLE[charIndex++] = (char) i;
        ENCODE_TABLE[charIndex++] = '+';
        ENCODE_TABLE[charIndex++] = '/';

        DECODE_TABLE = new byte[128];
        for (i = 0; i < DECODE_TABLE.length; i++)
            DECODE_TABLE[i] = -1;
        for (i = 0; i < ENCODE_TABLE.length; i++)
            DECODE_TABLE[ENCODE_TABLE[i]] = (byte) i;
    }

    public static char[] encode(final byte[] data)
    {
        return encode(data, data.length);
    }

    /**
     * Encodes the bytes of the string in the platform default charset.
     */
    public static String encodeString(final String input){
        return new String(encode(input.getBytes()));
    }


    /**
     * len must not exceed data.length, or reading data throws ArrayIndexOutOfBoundsException; len
     * 0 yields an empty array.
     */
    public static char[] encode(final byte[] data, final int len)
    {
        // dont need pad chars if a multiple of 3
        final int olen = (len * 4 + 2) / 3;
        // Rounds len up to whole groups of three, four characters each: len 4 gives ((4+2)/3)<<2 =
        // 8.
        final char[] out = new char[((len + 2) / 3) << 2];

        // 3 bytes in 4 bytes out
        int iidx = 0;
        int oidx = 0;
        while (iidx < len)
        {

            final int byte0 = data[iidx++] & 0xff;
            // Missing trailing bytes count as zero, so the bits they add to o2 and o3 stay zero.
            int byte1 = 0;
            int byte2 = 0;
            if (iidx < len)
                byte1 = data[iidx++] & 0xff;
            if (iidx < len)
                byte2 = data[iidx++] & 0xff;

            // Splits the 24 bits of the group into four 6-bit indexes, each in 0..63.
            final int o1 = byte0 >>> 2;
            final int o2 = ((byte0 & 3) << 4) | (byte1 >>> 4);
            final int o3 = ((byte1 & 0xf) << 2) | (byte2 >>> 6);
            final int o4 = byte2 & 0x3f;

            out[oidx++] = ENCODE_TABLE[o1];
            out[oidx++] = ENCODE_TABLE[o2];
            // oidx already points past the slot being written here
            out[oidx++] = oidx <= olen ? ENCODE_TABLE[o3] : '=';
            out[oidx++] = oidx <= olen ? ENCODE_TABLE[o4] : '=';
        }

        return out;
    }

}
