package com.alvotia.core;

public interface RequestFactoryHolder {
    DeviceInfo3 buildRequestParams(boolean collectSensitiveData);

    DeviceInfo3 createRequestParams();

    ScanState getConnectivityState();
}
