package com.alvotia.core;

import java.util.List;

public interface NetworkClient {
    DataCallback getQueue();

    void stop();

    void start();

    void send(DeviceRecord data, StatusListener listener);

    void sendWithOptions(DeviceRecord record, RequestOptions options, StatusListener listener);
}
