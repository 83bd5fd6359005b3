/*
 * Configures a RequestPayload for an Android context and directory with the headers from
 * Compressor.acceptJsonHeaders().
 */
package com.alvotia.core;

import android.content.Context;

public class ContextStore extends RequestPayload {

    public ContextStore(Context context, String directory) {
        super(context, directory);
        this.setHeaders(Compressor.acceptJsonHeaders());
    }
}
