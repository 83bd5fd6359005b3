package com.alvotia.core;

public interface ControlListener {
    void reset();

    void setConfig(PreferenceStore config);

    void setEnabled(boolean enabled);

    boolean checkState(int state);

    boolean matches(RequestOptions options);

    void setActive(boolean active);

    void setLevel(int level);

    void setDebug(boolean debug);
}
