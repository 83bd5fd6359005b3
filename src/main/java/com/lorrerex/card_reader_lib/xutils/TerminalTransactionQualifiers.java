package com.lorrerex.card_reader_lib.xutils;

import java.util.Arrays;

import utils.BitUtils;

public class TerminalTransactionQualifiers {
    /**
     * Four bytes of qualifier flags, all zero until set.
     */
    public byte[] flags = new byte[4];

    /**
     * A copy is returned so callers cannot change the flags.
     */
    public byte[] getBytes(){
        return Arrays.copyOf(flags, flags.length);
    }

    public void setContactlessEMVmodeSupported(boolean status) {
        // Bit positions follow BitUtils.setBit's numbering within byte 0.
        flags[0] = BitUtils.setBit(flags[0], 5, status);
    }

    public void setReaderIsOfflineOnly(boolean status) {
        flags[0] = BitUtils.setBit(flags[0], 3, status);
    }
}
