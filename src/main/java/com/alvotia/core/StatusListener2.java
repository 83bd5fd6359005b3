package com.alvotia.core;

public interface StatusListener2 {
    void onStarted(DatabaseHelper dbHelper);

    void onFinished(DatabaseHelper dbHelper, int oldVersion, int newVersion);

    void onProgress(DatabaseHelper dbHelper, int oldVersion, int newVersion);
}
