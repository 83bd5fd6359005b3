package onboarding;

import com.zenrevan.android.driverapp.mvp.onboarding.platform.EvmeLioVerificationRowView;
import com.zenrevan.android.driverapp.mvp.onboarding.platform.EvmeLioVerificationViewModule;
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingAcquisitionRowView;
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingAcquisitionViewModule;
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingFragment;
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingTrainingDefaultRowView;
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingTrainingDefaultViewModule;
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingTrainingDummyOrderRowView;
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingTrainingDummyOrderViewModule;
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingTrainingVideoRowView;
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingTrainingVideoViewModule;
import com.zenrevan.android.driverapp.mvp.onboarding.platform.RegistrationFeeServiceModule;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import onboardingpresentation.OnboardingPresenter;
import onboardingpresentation.OnboardingViewModule;
import wz.AcquisitionPresenter;
import wz.AcquisitionPresenterImpl;
import wz.DocumentVerificationPresenter;
import wz.DocumentVerificationPresenterImpl;
import wz.TrainingDefaultRowPresenter;
import wz.TrainingDefaultRowPresenterImpl;
import wz.TrainingDummyOrderPresenter;
import wz.TrainingDummyOrderPresenterImpl;
import wz.TrainingVideoPresenter;
import wz.TrainingVideoPresenterImpl;

/**
 * The hand-kept OnboardingComponent (in the form of the Dagger components of the other older
 * screens): one coroutine scope and one OnboardingPresenter per graph, shared by the step rows'
 * presenters.
 */
public final class OnboardingComponentBuilderHolder {
  public static OnboardingComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements OnboardingComponent.Builder {

    private AppComponent appComponent;

    private OnboardingViewModule onboardingViewModule;

    private OnboardingPlatformModule onboardingPlatformModule;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder onboardingViewModule(OnboardingViewModule onboardingViewModule) {
      this.onboardingViewModule = Preconditions.checkNotNull(onboardingViewModule);
      return this;
    }

    @Override
    public Builder onboardingPlatformModule(OnboardingPlatformModule onboardingPlatformModule) {
      this.onboardingPlatformModule = Preconditions.checkNotNull(onboardingPlatformModule);
      return this;
    }

    @Override
    public OnboardingComponent build() {
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(this.onboardingViewModule, OnboardingViewModule.class);
      Preconditions.checkBuilderRequirement(this.onboardingPlatformModule, OnboardingPlatformModule.class);
      return new ComponentImpl(this.appComponent, this.onboardingViewModule, this.onboardingPlatformModule);
    }
  }

  private static final class ComponentImpl implements OnboardingComponent {

    private final AppComponent appComponent;

    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    Provider<OnboardingPresenter> presenterProvider;

    ComponentImpl(final AppComponent appComponent, final OnboardingViewModule onboardingViewModule,
        final OnboardingPlatformModule onboardingPlatformModule) {
      this.appComponent = appComponent;
      this.presenterProvider = DoubleCheck.provider(new Provider<OnboardingPresenter>() {
        @Override
        public OnboardingPresenter get() {
          return Preconditions.checkNotNullFromProvides(onboardingViewModule.presenter(appComponent, scope,
              new RegistrationFeeServiceModule().registrationFeeService(appComponent.omsOkHttpClient()),
              onboardingPlatformModule.callCustomerCare(appComponent)));
        }
      });
    }

    @Override
    public void inject(OnboardingFragment fragment) {
      fragment.presenter = presenterProvider.get();
    }

    @Override
    public OnboardingTrainingVideoSubComponent onboardingTrainingVideoSubComponent(
        final OnboardingTrainingVideoViewModule module) {
      return row -> {
        TrainingVideoPresenter presenter = module.provideTrainingVideoPresenter(new TrainingVideoPresenterImpl(
            scope, presenterProvider.get(), appComponent.onboardingRepository(), appComponent.trainingRepository()));
        row.presenter = presenter;
        row.basePresenter = module.provideBasePresenter(presenter);
        row.resourceProvider = appComponent.resourceProvider();
      };
    }

    @Override
    public OnboardingTrainingDummyOrderSubComponent onboardingTrainingDummyOrderSubComponent(
        final OnboardingTrainingDummyOrderViewModule module) {
      return row -> {
        TrainingDummyOrderPresenter presenter = module.provideTrainingDummyOrderPresenter(new TrainingDummyOrderPresenterImpl(
            scope, presenterProvider.get(), appComponent.onboardingRepository(), appComponent.trainingRepository()));
        row.presenter = presenter;
        row.basePresenter = module.provideBasePresenter(presenter);
        row.resourceProvider = appComponent.resourceProvider();
      };
    }

    @Override
    public OnboardingTrainingDefaultSubComponent onboardingTrainingDefaultSubComponent(
        final OnboardingTrainingDefaultViewModule module) {
      return row -> {
        TrainingDefaultRowPresenter presenter = module.provideTrainingDefaultRowPresenter(
            new TrainingDefaultRowPresenterImpl(presenterProvider.get()));
        row.presenter = presenter;
        row.basePresenter = module.provideBasePresenter(presenter);
        row.resourceProvider = appComponent.resourceProvider();
      };
    }

    @Override
    public OnboardingAcquisitionSubComponent onboardingAcquisitionSubComponent(
        final OnboardingAcquisitionViewModule module) {
      return row -> {
        AcquisitionPresenter presenter = module.provideAcquisitionPresenter(new AcquisitionPresenterImpl(
            scope, presenterProvider.get(), appComponent.onboardingRepository()));
        row.presenter = presenter;
        row.basePresenter = module.provideBasePresenter(presenter);
        row.resourceProvider = appComponent.resourceProvider();
      };
    }

    @Override
    public EvmeLioVerificationSubComponent evmeLioVerificationSubComponent(
        final EvmeLioVerificationViewModule module) {
      return row -> {
        DocumentVerificationPresenter presenter = module.provideDocumentVerificationPresenter(
            new DocumentVerificationPresenterImpl(presenterProvider.get()));
        row.presenter = presenter;
        row.basePresenter = module.provideBasePresenter(presenter);
        row.resourceProvider = appComponent.resourceProvider();
      };
    }
  }
}
