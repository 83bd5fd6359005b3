/*
 * Opens a server-sent events connection to a URL and passes its events to a ConfigListener.
 * connect stores the URL, builds an EventSource whose inner handler wraps the listener, and starts
 * it; disconnect closes that source. The handler logs each event with the stored URL, drops
 * messages whose data is null or exactly "{}", and copies the rest into a MessageEvent2 before
 * passing them on.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import com.launchdarkly.eventsource.EventHandler;
import com.launchdarkly.eventsource.EventSource;
import com.launchdarkly.eventsource.MessageEvent;
import app.socket.MessageEvent2;

import com.ixtelin.androidsdk.core.utils.Logger;

import java.net.URI;

public class ConfigStream {

    private static final String TAG = "e";
    EventSource eventSource = null;
    String url = null;

    void disconnect() {
        eventSource.close();
    }

    /**
     * The url field is shared with the handler's log lines, so it is set before the source starts.
     */
    void connect(String url, ConfigListener listener) {
        this.url = url;
        eventSource = new EventSource.Builder(new SseListener(listener), URI.create(url)).build();
        eventSource.start();
    }

    private class SseListener implements EventHandler {

        ConfigListener callback;

        SseListener(ConfigListener callback) {
            this.callback = callback;
        }

        @Override
        public void onClosed() throws Exception {
            Logger.debug(TAG, "SSE connection is closed for " + url);
            if (callback != null) {
                callback.onClosed();
            }
        }

        @Override
        public void onError(Throwable t) {
            Logger.debug(TAG, "An error occurred for sse url " + url);
            if (callback != null) {
                callback.onError(t);
            }
        }

        @Override
        public void onMessage(String event, MessageEvent message) throws Exception {
            // An empty JSON object "{}" counts as no command, so only data with other content
            // reaches the listener.
            if ((message.getData() != null) && (!message.getData().equals("{}"))) {
                Logger.debug(TAG, "Received CMD in url " + url + " " + event + " " + message.getData());
                if (callback != null) {
                    callback.onMessage(event, new MessageEvent2(message.getData(), message.getLastEventId(), message.getOrigin()));
                }
            }
        }

        @Override
        public void onOpen() throws Exception {
            Logger.debug(TAG, "SSE connection is opened for " + url);
            if (callback != null) {
                callback.onOpen();
            }
        }

        @Override
        public void onComment(String s)throws Exception{}

    }
}
