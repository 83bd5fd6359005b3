/*
 * Turns clicks on one View into an Observable: each subscription installs a ClickDisposable as the
 * view's click listener, which emits a placeholder item per click until disposal removes the
 * listener.
 */
package app.rxview;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.MainThreadDisposable;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

final class ViewClickObservable extends Observable<Object> {

	private final View view;

	ViewClickObservable(View view) {
		this.view = view;
	}

	@Override protected void subscribeActual(Observer<? super Object> observer) {
		if (!Preconditions.checkMainThread(observer)) {
			return;
		}
		ClickDisposable clickDisposable = new ClickDisposable(view, observer);

		// The observer holds the disposable before the listener is set, so it can dispose before
		// any click arrives.
		observer.onSubscribe(clickDisposable);

		// Replaces any click listener already set on the view.
		view.setOnClickListener(clickDisposable);
	}

	static final class ClickDisposable extends MainThreadDisposable implements View.OnClickListener {

		private final View             view;
		private final Observer<? super Object> observer;

		ClickDisposable(View view, Observer<? super Object> observer) {
			this.view = view;
			this.observer = observer;
		}

		@Override public void onClick(View v) {
			// Clicks arriving after disposal are dropped.
			if (!isDisposed()) {
				observer.onNext(Notification.INSTANCE);
			}
		}

		@Override protected void onDispose() {
			view.setOnClickListener(null);
		}
	}
}
