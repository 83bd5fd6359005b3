/*
 * Base for full-screen fragments. It inflates the subclass layout, binds views, wraps them in a
 * loading and content state view, and injects analytics, resources and navigation from the
 * application component. Lifecycle callbacks are recorded under the subclass tag and republished
 * on two subjects: START and STOP for the view, and CREATE, RESUME, PAUSE, LOW_MEMORY and DESTROY
 * for the fragment. The subscription container is created once in onCreate and cleared with each
 * view, while the view subject is replaced each time the view is destroyed. Message and error
 * helpers show toasts against the attached context.
 */
package com.zenrevan.android.driverapp.ui.base;

import static com.annimon.stream.Optional.ofNullable;
import static com.zenrevan.android.driverapp.ui.base.LifecycleEvent.START;
import static com.zenrevan.android.driverapp.ui.base.LifecycleEvent.STOP;
import static com.zenrevan.android.driverapp.ui.base.LifeCycleEvent.LifeCycleEventType.CREATE;
import static com.zenrevan.android.driverapp.ui.base.LifeCycleEvent.LifeCycleEventType.DESTROY;
import static com.zenrevan.android.driverapp.ui.base.LifeCycleEvent.LifeCycleEventType.LOW_MEMORY;
import static com.zenrevan.android.driverapp.ui.base.LifeCycleEvent.LifeCycleEventType.PAUSE;
import static com.zenrevan.android.driverapp.ui.base.LifeCycleEvent.LifeCycleEventType.RESUME;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.ui.BaseFragment;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import analytics5.AnalyticsTracker;
import analytics5.AnalyticsTracker.AnalyticsActivityState;
import com.zenrevan.android.driverapp.util.ResourceHelper;

import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import com.zenrevan.android.driverapp.assistant.AssistantEventListener;
import com.zenrevan.android.driverapp.assistant.wallet_withdraw.WalletWithdrawEvent;
import com.zenrevan.android.driverapp.util.Analytics;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import navigation.Navigator;

import org.joda.time.DateTime;

public abstract class BaseSupportFragment
    extends Fragment
    implements BaseView, AsyncLoadView, LifecycleAware, MapLifecycleAware {

    /**
     * Set in onCreateView by casting the host activity, so a host that is not a BaseActivity
     * throws ClassCastException there.
     */
    public BaseActivity activity;
    public Unbinder unbinder;
    public CompositeDisposable compositeDisposable;
    @Inject public ResourceHelper resourceHelper;

    /**
     * Captured in onAttach; showMessage builds its toasts with it.
     */
    public Context context;
    /**
     * Created in onCreateView around the inflated view and its container; the loading and content
     * methods forward to it, so they need a view first.
     */
    public AsyncLoadView stateView;
    public MainApplication application;


    @Inject public AnalyticsTracker stateRecorder;
    @Inject public Navigator router;
    /**
     * Fragment-level events; CREATE carries the saved state when there is one, and a
     * PublishSubject replays nothing to late subscribers.
     */
    public PublishSubject<LifeCycleEvent> mapLifeCycleSubject = PublishSubject.create();
    /**
     * View-level events; replaced in onDestroyView once it has completed.
     */
    public PublishSubject<LifecycleEvent> lifecycleSubject = PublishSubject.create();

    public abstract @LayoutRes int getLayoutId();

    public abstract BaseFragment.FragmentTag getCustomTag();

    @Override
    public Observable<LifecycleEvent> getLifecycleEvents() {
        return lifecycleSubject;
    }

    @Override
    public Observable<LifeCycleEvent> getMapLifeCycle() {
        return mapLifeCycleSubject;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment before any view exists, and only cleared in onDestroyView, so
        // it stays usable for the next view.
        compositeDisposable = new CompositeDisposable();
        mapLifeCycleSubject.onNext(
            new LifeCycleEvent(CREATE, ofNullable(savedInstanceState))
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With attachToRoot false, the layout's own root is returned and the container adds it
        // later.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        stateView = new AsyncLoadViewImpl(view, container);
        activity = (BaseActivity) getActivity();
        application = (MainApplication) activity.getApplication();
        // Injection runs here rather than in onAttach or onCreate, so the injected fields are null
        // until the first view is created.
        application.getAppComponent().inject(this);
        stateRecorder.recordFragmentStateChange(getCustomTag(), AnalyticsActivityState.CreateView, Optional.empty());
        return view;
    }

    @Override
    public void onPause() {
        stateRecorder.recordFragmentStateChange(getCustomTag(), AnalyticsActivityState.Pause, Optional.empty());
        mapLifeCycleSubject.onNext(new LifeCycleEvent(PAUSE, Optional.empty()));
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapLifeCycleSubject.onNext(new LifeCycleEvent(LOW_MEMORY, Optional.empty()));
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(STOP);
        lifecycleSubject.onComplete();
        // A fresh subject replaces the completed one, so a recreated view's START goes to it;
        // subscribers must call getLifecycleEvents again, because the old instance delivered only
        // STOP and completion.
        lifecycleSubject = PublishSubject.create();
        unbinder.unbind();
        // clear rather than dispose, so the container still accepts subscriptions for the next
        // view.
        compositeDisposable.clear();
        stateRecorder.recordFragmentStateChange(getCustomTag(), AnalyticsActivityState.DestroyView, Optional.empty());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        stateRecorder.recordFragmentStateChange(getCustomTag(), AnalyticsActivityState.Destroy, Optional.empty());
        mapLifeCycleSubject.onNext(new LifeCycleEvent(DESTROY, Optional.empty()));
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        stateRecorder.recordFragmentStateChange(getCustomTag(), AnalyticsActivityState.Resume, Optional.empty());
        mapLifeCycleSubject.onNext(new LifeCycleEvent(RESUME, Optional.empty()));
    }

    @Override
    public void onStart() {
        super.onStart();
        DateTime.now();
    }

    @Override
    public void onStop() {
        DateTime.now();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(START);
    }

    @Override
    public void showLoadingView() {
        stateView.showLoadingView();
    }

    @Override
    public void showContentView() {
        stateView.showContentView();
    }

    /**
     * Switches from loading back to content, then toasts the throwable's message.
     */
    @Override
    public void showErrorView(Throwable throwable) {
        stateView.showContentView();
        showMessage(throwable.getMessage());
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@StringRes int message) {
        // Resolves the resource and delegates to the String overload.
        showMessage(getString(message));
    }

    @Override
    public void goBack() {
        getActivity().onBackPressed();
    }

    // The older wallet screen's members (WalletV2Fragment): its subscriptions (the fragment's one
    // compositeDisposable, cleared with the view); its analytics; the application; the withdraw
    // training's assistant; an error's message.
    public CompositeDisposable getDisposables() {
        return compositeDisposable;
    }

    /**
     * Returns a new Analytics wrapper around stateRecorder on each call.
     */
    public Analytics getAnalytics() {
        return new Analytics(stateRecorder);
    }

    public MainApplication getMainApplication() {
        return application;
    }

    /**
     * Delegates to the application captured in onCreateView, which is null before then.
     */
    public Maybe<AssistantEventListener<WalletWithdrawEvent>> eventBus() {
        return application.eventBus();
    }

    public void showError(String message) {
        showMessage(message);
    }
}
