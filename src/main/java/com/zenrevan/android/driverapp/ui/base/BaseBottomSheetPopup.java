/*
 * Base for bottom-sheet dialogs. It inflates a subclass layout inside a shared container, binds
 * views, and injects analytics, resources and a coroutine provider. It records each lifecycle step
 * under the subclass tag. It republishes lifecycle callbacks on two subjects: START and STOP for
 * the view, and CREATE, RESUME, PAUSE, LOW_MEMORY and DESTROY for the fragment. When the dialog
 * shows, the sheet is expanded, made non-hideable, and optionally stretched to full height and
 * given a transparent background. Dismiss and show take a deferred or state-loss path once the
 * fragment state is saved, and the coroutine context is rebuilt for each view.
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

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.annimon.stream.Optional;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.rib_bridge.GetNewMainCoroutineScope;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import analytics5.AnalyticsTracker;
import analytics5.AnalyticsTracker.AnalyticsActivityState;

import app.errors.CoroutineExceptionHandlerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.coroutines.CoroutineContext;

import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;

import org.jetbrains.annotations.NotNull;

import analytics5.ResourceProvider;

import window.WindowExtensionsKtKt;

public abstract class BaseBottomSheetPopup
    extends BottomSheetDialogFragment
    implements BaseView, LifecycleAware, MapLifecycleAware, CoroutineScope {

    /**
     * Logger tied to this instance; show uses it to report a failed normal show before taking the
     * fallback path.
     */
    public final Logger2 logger = LoggerFactory2.logger(this);

    /**
     * Null until onCreateView creates it and disposed in onDestroyView, after which RxJava's
     * CompositeDisposable disposes anything added to it at once.
     */
    public CompositeDisposable disposables;
    public Unbinder unbinder;

    /**
     * The three injected fields stay null until onCreateView runs the component injection, so
     * onCreate and onCreateDialog must not touch them; configureSheet reads dependencies only from
     * the show listener.
     */
    @Inject public AnalyticsTracker stateRecorder;
    @Inject public ResourceProvider dependencies;
    @Inject public CoroutineExceptionHandlerProvider mainScope;

    /**
     * Carries CREATE with the saved state if any, then RESUME, PAUSE, LOW_MEMORY and DESTROY; as a
     * PublishSubject it replays nothing, so late subscribers miss earlier events.
     */
    public PublishSubject<LifeCycleEvent> mapLifeCycleSubject = PublishSubject.create();
    /**
     * Carries START once the view is created, and STOP followed by completion when it is
     * destroyed.
     */
    public PublishSubject<LifecycleEvent> lifecycleSubject = PublishSubject.create();

    /**
     * When true, configureSheet stretches the sheet to screen height and turns off dragging; it is
     * read only when the dialog shows, so it must be set before then.
     */
    public Boolean nonDraggable = false;
    /**
     * Pending dismiss flag: set by every dismiss call, cleared only when the dismiss really runs,
     * and checked in onResume.
     */
    public Boolean dismissRequested = false;

    /**
     * Built lazily by getCoroutineContext and reset to null in onDestroyView.
     */
    private CoroutineContext coroutineContext;

    public enum BottomSheetTag {
        AcceptOrder,
        LanguagePreference,
        NorvoLio,
        ReferralInvitationStatus,
        ChoiceSelection,
        NormeTra,
        WalletWithdrawResult,
        WalletWithdrawFailed,
        WalletTransactionInfo,
        WalletWithdraw,
        CybeLor,
        WalletAddMoney,
        CustomerReferral,
        CustomerReferralResponse,
        FilePickerTypeSelector,
        DrariRelEncounterInfo,
        WelveRa,
        ValdaLio,
        HelperChargeInfo,
        BuyDorleLix,
        TalveVanMandatoryTraining,
        RequestLoan,
        CalnoRio
    }

    /**
     * Subclasses return true to have configureSheet set the design_bottom_sheet background to the
     * transparent colour.
     */
    public boolean isParentBackgroundTransparent() {
        return false;
    }

    /**
     * Tag sent with every analytics state change this base records.
     */
    public abstract BottomSheetTag getCustomTag();

    public abstract @LayoutRes int getLayoutId();

    @Override
    public Observable<LifecycleEvent> getLifecycleEvents() {
        return lifecycleSubject;
    }

    @Override
    public Observable<LifeCycleEvent> getMapLifeCycle() {
        return mapLifeCycleSubject;
    }


    /**
     * BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds; window flags and
     * expansion always run, and full height and transparency only when their switches are on.
     */
    private void configureSheet(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        applyWindowFlags(bottomSheetDialog);
        expandSheet(bottomSheetDialog);

        // Runs after expandSheet, so the peek height set there is the sheet height before this
        // stretch.
        if (nonDraggable) {
            fillScreenHeight(bottomSheetDialog);
        }

        if (isParentBackgroundTransparent()) {
            bottomSheetDialog
                .getWindow()
                .findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(dependencies.getColor(R.color.transparent));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sheet setup runs from the show listener rather than here, once the dialog and its sheet
        // view are shown.
        dialog.setOnShowListener(this::configureSheet);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot true, inflate returns the root it was given, so baseView is this
        // wrapper holding the subclass layout, and that wrapper is what gets bound and returned.
        FrameLayout wrapper = (FrameLayout) inflater.inflate(R.layout.partial_container, container, false);
        // inflate the layout into the wrapper
        View baseView = inflater.inflate(getLayoutId(), wrapper, true);

        // Binding, the new disposables and injection all come before the CreateView record,
        // because stateRecorder is only set by the injection just before it.
        unbinder = ButterKnife.bind(this, baseView);
        disposables = new CompositeDisposable();
        ((MainApplication) getActivity().getApplication()).getAppComponent().inject(this);
        stateRecorder.recordBottomSheetStateChangeV2(getCustomTag(), AnalyticsActivityState.CreateView, Optional.empty());
        return baseView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sent before any view exists; on a fresh start savedInstanceState is null, which gives an
        // empty Optional.
        mapLifeCycleSubject.onNext(new LifeCycleEvent(CREATE, ofNullable(savedInstanceState)));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // START follows the binding done in onCreateView.
        lifecycleSubject.onNext(START);
    }

    /**
     * Lets the sheet show over the lock screen and keeps the screen on while it is shown.
     */
    public final void applyWindowFlags(BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
        );
    }

    /**
     * Expands the sheet, makes it non hideable and uses its current height as peek height.
     **/
    public final void expandSheet(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        // Without a design_bottom_sheet view there is nothing to configure, so the method returns
        // quietly.
        if (bottomSheet == null) return;

        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setHideable(false);
        // The peek height is the sheet height at this moment, so the collapsed height matches the
        // expanded one, and hiding is refused.
        behavior.setPeekHeight(bottomSheet.getHeight());
    }

    public final void fillScreenHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) return;
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // The height is the window's screen height minus the status bar.
        layoutParams.height = WindowExtensionsKtKt.getScreenHeightWithoutStatusBar(bottomSheetDialog.getWindow());
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior.from(bottomSheet).setDraggable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        stateRecorder.recordBottomSheetStateChangeV2(getCustomTag(), AnalyticsActivityState.Resume, Optional.empty());
        mapLifeCycleSubject.onNext(new LifeCycleEvent(RESUME, Optional.empty()));
        // For example, a dismiss while the state was saved leaves the flag true; this resume calls
        // dismiss again, which now passes the checks, clears the flag and dismisses.
        if (dismissRequested) {
            dismiss();
        }
    }

    /**
     * Records the dismiss request so that onResume dismisses the sheet
     * when it can't be dismissed right now.
     */
    @Override
    public void dismiss() {
        // Set before the checks so that a request blocked below survives until onResume. It is
        // reset once the dismiss goes through.
        dismissRequested = true;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return;
        if (isStateSaved())
            return;
        dismissRequested = false;
        super.dismiss();
    }


    @Override
    public void onPause() {
        // Records and emits before super.onPause, whereas onResume does both after super.onResume.
        stateRecorder.recordBottomSheetStateChangeV2(getCustomTag(), AnalyticsActivityState.Pause, Optional.empty());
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
        // Emits STOP and then completes, ending every subscription to getLifecycleEvents; the
        // subject is not replaced, so later callers get this completed instance.
        lifecycleSubject.onNext(STOP);
        lifecycleSubject.onComplete();
        unbinder.unbind();
        disposables.dispose();
        // Cancels coroutines in the current context; clearing the field next makes
        // getCoroutineContext build a fresh context later.
        CoroutineScopeKt.cancel(this, null);
        coroutineContext = null;
        stateRecorder.recordBottomSheetStateChangeV2(getCustomTag(), AnalyticsActivityState.DestroyView, Optional.empty());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        stateRecorder.recordBottomSheetStateChangeV2(getCustomTag(), AnalyticsActivityState.Destroy, Optional.empty());
        // DESTROY is the last event on mapLifeCycleSubject; unlike the view subject, it is never
        // completed.
        mapLifeCycleSubject.onNext(new LifeCycleEvent(DESTROY, Optional.empty()));
        super.onDestroy();
    }


    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // super.show commits normally and throws IllegalStateException once the manager's
            // state is saved; the catch logs this and adds the sheet with commitAllowingStateLoss
            // instead.
            super.show(fragmentManager, tag);
        } catch (IllegalStateException e) {
            logger.error(e, new HashMap<>(), LogMessages.INSTANCE.get("show: adding popup after stop called"));
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void showMessage(@StringRes int message) {
        // Resolves the string resource, then shows a short toast.
        Toast.makeText(getContext(), getResources().getString(message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorView(Throwable throwable) {
        // Errors reach the user only as a toast of the throwable's message.
        showMessage(throwable.getMessage());
    }

    @Override
    public void goBack() {
        // Back navigation is handed to the host activity, so this needs an attached activity.
        getActivity().onBackPressed();
    }

    @NotNull
    @Override
    public CoroutineContext getCoroutineContext() {
        // A context is built from mainScope once per view and reused until the view goes away.
        if (coroutineContext == null) {
            // Passes the injected mainScope, which is null before onCreateView injects it.
            coroutineContext = new GetNewMainCoroutineScope().invoke(mainScope);
        }
        return coroutineContext;
    }
}
