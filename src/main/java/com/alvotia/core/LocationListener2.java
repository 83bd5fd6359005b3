package com.alvotia.core;

import android.os.Bundle;

public interface LocationListener2 {
    void stop();

    void requestUpdate(String command);

    void start(boolean restart, Runnable callback);

    void requestPeriodicUpdate(String command);

    void onIntent(String intentAction, Bundle intentExtras);
}
