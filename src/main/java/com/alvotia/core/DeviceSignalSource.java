package com.alvotia.core;

public interface DeviceSignalSource {
    Details getState();

    Details updateState(boolean collectEvents);
}
