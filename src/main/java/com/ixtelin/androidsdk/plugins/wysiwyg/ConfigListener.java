/*
 * A callback base for a configuration event stream; its open, closed and error hooks do nothing
 * unless a subclass overrides them.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import app.socket.MessageEvent2;

public class ConfigListener {

    void onMessage(String event, MessageEvent2 message) {
        // Throws a NullPointerException unless overridden.
        throw null;
    }

    void onError(Throwable t) {
    }

    void onOpen() {
    }

    void onClosed() {
    }
}
