package com.alvotia.core;

/** A cell's radio type as CellInfo2 keeps it: the names its toModel reads. */
public final class NetworkTypes {
    public static final String GSM = "gsm";
    public static final String WCDMA = "wcdma";
    public static final String LTE = "lte";
}
