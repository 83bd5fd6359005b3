/*
 * Looks up the Google Play services app set ID and its scope and wraps them in a KeyVersion,
 * blocking the calling thread for up to a caller-given timeout. The constructor stores the context
 * in AppContext, and the lookup reads it back from there.
 */
package com.alvotia.core;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

public class AppSetIdProvider {

    private static final String TAG = LogTags.forClass(AppSetIdProvider.class);

    public AppSetIdProvider(Context context) {
        AppContext.setContext(context);
    }

    /**
     * The timeout is in milliseconds. Returns null when the app set API is unavailable, the wait
     * times out, or any call throws. On the main thread Tasks.await throws, and the catch turns
     * that into null as well.
     */
    public KeyVersion fetchAppSetId(long timeout) {
        try {
            if (PlayServices.isAppSetIdAvailable(AppContext.getContext())) {
                AppSetIdClient client = AppSet.getClient(AppContext.getContext());
                Task<AppSetIdInfo> task = client.getAppSetIdInfo();
                AppSetIdInfo info = Tasks.await(task, timeout, TimeUnit.MILLISECONDS);
                return new KeyVersion(info.getId(), info.getScope());
            }
        } catch (Throwable e) {
            // any failure yields no id
        }

        return null;
    }
}
