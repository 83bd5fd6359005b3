package utils;

/**
 * Bit helpers of the card-reader library: TerminalTransactionQualifiers sets its qualifier flags with setBit.
 */
public final class BitUtils {

    private BitUtils() {
    }

    /**
     * Returns pData with the bit at pBitIndex (0 = lowest) set when pOn, cleared otherwise.
     */
    public static byte setBit(byte pData, int pBitIndex, boolean pOn) {
        int ret = pData;
        if (pOn) {
            ret |= 1 << pBitIndex;
        } else {
            ret &= ~(1 << pBitIndex);
        }
        return (byte) ret;
    }
}
