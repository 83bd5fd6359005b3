package com.alvotia.core;

import java.util.List;

public interface NetworkClient {
    DataCallback getQueue();

    void stop();

    void start();

    void send(NetworkRequest2 data, StatusListener listener);

    void sendWithOptions(NetworkRequest2 record, RequestOptions options, StatusListener listener);
}
