package com.alvotia.core;

public interface DatabaseStatusListener {

    void onStarted(DatabaseHelper dbHelper);

    void onProgress(DatabaseHelper dbHelper, int progress, int max);

    void onFinished(DatabaseHelper dbHelper, int successCount, int failedCount);
}
