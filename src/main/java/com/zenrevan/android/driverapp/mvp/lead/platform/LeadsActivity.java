/*
 * Host activity for the lead flow. onCreate reads a required launch action from the intent's
 * action string, builds the Dagger LeadsComponent that child fragments later fetch through
 * getComponent for injection, and attaches LeadsPresenter. The presenter then navigates by calling
 * the screen-swapping methods here. Lead results are pushed into a BehaviorSubject that consumers
 * read through get() as a LeadResultProvider. Intents should come from createIntent or
 * createTerminalErrorIntent, whose action strings parseAction accepts.
 */
package com.zenrevan.android.driverapp.mvp.lead.platform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.mvp.lead.presentation.LaunchAction;
import com.zenrevan.android.driverapp.mvp.lead.presentation.LeadResult;
import com.zenrevan.android.driverapp.mvp.lead.presentation.LeadResultProvider;
import com.zenrevan.android.driverapp.mvp.lead.presentation.LeadsNavigator;
import com.zenrevan.android.driverapp.mvp.lead.presentation.LeadsPresentationModule;
import com.zenrevan.android.driverapp.mvp.lead.presentation.LeadsPresenter;
import com.zenrevan.android.driverapp.mvp.lead.presentation.LeadsView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.activity.OnboardingV2Activity;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class LeadsActivity extends BaseActivity implements LeadsView, LeadsNavigator, LeadResultProvider {

    @Inject
    LeadsPresenter presenter;

    private LeadsComponent component;
    /**
     * A BehaviorSubject replays the latest LeadResult to each new subscriber, so an observer that
     * subscribes after showResult still receives it.
     */
    private BehaviorSubject<LeadResult> resultSubject = BehaviorSubject.create();


    public LeadsComponent getComponent() {
        return component;
    }

    @Override
    public Observable<LeadResult> get() {
        return resultSubject;
    }

    private Optional<LaunchAction> parseLaunchAction() {
        Intent intent = getIntent();
        // An intent with no action yields an empty Optional. An action that is present but unknown
        // throws from parseAction instead.
        return Optional.ofNullable(intent.getAction()).map(action -> parseAction(intent, action));
    }

    private boolean isShowingThankYouError() {
        // True only when the current fragment is a ThankYouErrorFragment. An empty container
        // counts as false.
        return getInflatedFragmentOpt().filter(fragment -> fragment instanceof ThankYouErrorFragment).isPresent();
    }

    private static Intent buildIntent(Context context, LaunchAction launchAction) {
        Intent intent = new Intent(context, LeadsActivity.class);
        // parseLaunchAction later reads only this action string, plus the message extra for
        // terminal errors. No other state of launchAction travels with the intent.
        intent.setAction(launchAction.getAction());
        return intent;
    }

    @Override
    public void openOnboarding() {
        startActivity(OnboardingV2Activity.Companion.getNormalLaunchIntent(this));
    }

    @Override
    public void showUserDetailsInput() {
        replaceFragment(UserDetailsInputFragment.newInstance());
    }

    @Override
    public void openDaltaLix() {
        startActivity(OnboardingV2Activity.Companion.getNormalLaunchIntent(this));
    }

    @Override
    public void showAlnoLix() {
        replaceFragment(AlnoLixFragment.newInstance());
    }

    @Override
    public void showResult(LeadResult state) {
        // Emitting first means the subject already holds the result when a new fragment is
        // created. If the thank-you screen is already showing, it stays in place and only the new
        // value is emitted, which avoids a duplicate replace.
        resultSubject.onNext(state);
        if (!isShowingThankYouError()) {
            replaceFragment(ThankYouErrorFragment.newInstance());
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored on the first input screen
        if (getInflatedFragmentOpt().orElse(null) instanceof UserDetailsInputFragment) {
            return;
        }
        // On every other screen, back handling is left to the presenter.
        presenter.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing action fails fast with NullPointerException before any component exists, so
        // nothing is injected for such an intent.
        LaunchAction launchAction = parseLaunchAction()
                .orElseThrow(() -> new NullPointerException("Expected launch action not found"));
        DaggerLeadsComponent.Builder builder = DaggerLeadsComponent.builder();
        builder.appComponent(((MainApplication) getApplication()).getAppComponent());
        builder.leadsPresentationModule(new LeadsPresentationModule(this));
        // Passes the parsed launch action into the activity module so the graph can provide it.
        builder.leadsActivityModule(new LeadsActivityModule(this, launchAction));
        component = builder.build();
        // Injection and attach happen here so the component exists before any fragment's
        // onActivityCreated calls getComponent.
        component.inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private LaunchAction parseAction(Intent intent, String action) {
        switch (action) {
            case "intent_action_run_normal_flow": {
                return LaunchAction.NormalFlow.INSTANCE;
            }
            case "INTENT_ACTION_SHOW_TERMINAL_ERROR_SCREEN": {
                // The message is taken from the extra, not from the action. A missing extra gives
                // null here.
                String terminalErrorMessage = intent.getStringExtra("extra_terminal_error_message");
                return new LaunchAction.TerminalError(terminalErrorMessage);
            }
            default: {
                // Thrown inside Optional.map, so it propagates out of parseLaunchAction and aborts
                // onCreate.
                throw new IllegalArgumentException("Unexpected action passed = " + action);
            }
        }
    }

    public static Intent createIntent(Context context) {
        return buildIntent(context, LaunchAction.NormalFlow.INSTANCE);
    }

    public static Intent createTerminalErrorIntent(Context context, String errorMessage) {
        Intent intent = buildIntent(context, new LaunchAction.TerminalError(errorMessage));
        // parseAction reads the message back from this extra. The LaunchAction passed to
        // buildIntent contributes only its action string.
        intent.putExtra("extra_terminal_error_message", errorMessage);
        return intent;
    }

}
