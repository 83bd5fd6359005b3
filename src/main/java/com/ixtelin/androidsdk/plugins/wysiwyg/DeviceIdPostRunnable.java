/*
 * Queued by TestDeviceWebViewClient after registration; when run, posts the client's volatile id
 * through the client's activity.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

class DeviceIdPostRunnable implements Runnable {

    final TestDeviceWebViewClient client;

    DeviceIdPostRunnable(TestDeviceWebViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.activity.postDeviceIdToServer(client.volatileId);
    }
}
