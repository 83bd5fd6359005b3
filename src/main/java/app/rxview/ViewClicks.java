/*
 * Rejects a null view up front, then returns a new ViewClickObservable on each call.
 */
package app.rxview;

import io.reactivex.Observable;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

public final class ViewClicks {

    public static Observable<Object> clicks(final View view) {
        Preconditions.checkNotNull(view, "view == null");
        return new ViewClickObservable(view);
    }

}
