package com.ixtelin.androidsdk.core.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixtelin.androidsdk.standin.IxtelinServer;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's requests to its vendor's servers. In this build the network part is a stand-in: each
 * request is answered by the in-process IxtelinServer stand-in (stubs/), never by an outside
 * host, on the manager's own thread, and the callback gets the code and body as a
 * NetworkResponse.
 */
public class NetworkManager {

    private ExecutorService executor;
    private Context context;

    public synchronized void initialize(Context context) {
        this.context = context.getApplicationContext();
        if (executor == null || executor.isShutdown())
            executor = Executors.newSingleThreadExecutor();
    }

    public synchronized void stop() {
        if (executor != null)
            executor.shutdown();
    }

    public boolean isNetworkAvailable() {
        if (context == null)
            return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void getDataFromServer(final String url, final IxtelinNetworkCallback callback) {
        submit(new Runnable() {
            @Override
            public void run() {
                long sent = System.currentTimeMillis();
                IxtelinServer.Reply reply = IxtelinServer.get(url);
                deliver(callback, new NetworkResponse(reply.code, reply.body, sent));
            }
        });
    }

    /**
     * Callers pass the body first and the URL second.
     */
    public void postDataToServer(final String jsonData, final String url, final IxtelinNetworkCallback callback) {
        submit(new Runnable() {
            @Override
            public void run() {
                long sent = System.currentTimeMillis();
                IxtelinServer.Reply reply = IxtelinServer.post(url, jsonData);
                deliver(callback, new NetworkResponse(reply.code, reply.body, sent));
            }
        });
    }

    public void gzipDataAndPostToServer(String url, String jsonData, IxtelinNetworkCallback callback) {
        postDataToServer(jsonData, url, callback);
    }

    public void makeNetworkCall(final String url, final byte[] data, HashMap<String, String> headers, final String type, final IxtelinNetworkCallback callback) {
        if ("GET".equals(type)) {
            getDataFromServer(url, callback);
        } else {
            postDataToServer(data == null ? "" : new String(data), url, callback);
        }
    }

    private synchronized void submit(Runnable r) {
        if (executor == null || executor.isShutdown())
            executor = Executors.newSingleThreadExecutor();
        executor.execute(r);
    }

    private static void deliver(IxtelinNetworkCallback callback, NetworkResponse response) {
        if (callback != null)
            callback.onComplete(response);
    }
}
