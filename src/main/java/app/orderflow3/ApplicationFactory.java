/*
 * Assembles an OrderFlowPlatformDependency from ten injected providers: the main application,
 * country, cart, order details, training sync condition and action, chat info, current training
 * step, training repository and launch onboarding status. The constructor and create only store
 * the providers, so nothing is resolved until get runs. Each get call reads every provider once,
 * in the order the constructor expects, and passes the results to newInstance, which builds a
 * fresh OrderFlowPlatformDependency. newInstance can also be called directly with ready-made
 * values, with no providers involved.
 */
package app.orderflow3;

import analytics5.Cart;
import app.di.factories5.LaunchOnboardingStatus;
import app.data.order.OrderDetailsDao;
import app.session2.ChatInfoRepo;
import app.training3.GetCurrentTrainingStep;
import app.training3.TrainingRepository;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import country.CountryRepo;
import dagger.internal.Factory;
import dagger.internal.Provider;
import training.data.TrainingSyncCondition;
import training.data.TrainingSyncAction;

public final class ApplicationFactory implements Factory<OrderFlowPlatformDependency> {
  private final Provider<MainApplication> application;

  private final Provider<CountryRepo> countryRepoProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<OrderDetailsDao> orderDetailsDaoProvider;

  /**
   * Yields the TrainingSyncCondition that newInstance receives as authRepository, the fifth
   * constructor argument.
   */
  private final Provider<TrainingSyncCondition> authRepositoryProvider;

  private final Provider<ChatInfoRepo> chatInfoRepoProvider;

  private final Provider<TrainingSyncAction> trainingSyncActionProvider;

  private final Provider<GetCurrentTrainingStep> getCurrentTrainingStepProvider;

  private final Provider<TrainingRepository> trainingRepositoryProvider;

  private final Provider<LaunchOnboardingStatus> launchOnboardingStatusProvider;

  /**
   * Only stores the providers and calls none of them, so their values are resolved at each get
   * rather than here.
   */
  public ApplicationFactory(
      Provider<MainApplication> application,
      Provider<CountryRepo> countryRepoProvider,
      Provider<Cart> cartProvider,
      Provider<OrderDetailsDao> orderDetailsDaoProvider,
      Provider<TrainingSyncCondition> authRepositoryProvider,
      Provider<ChatInfoRepo> chatInfoRepoProvider,
      Provider<TrainingSyncAction> trainingSyncActionProvider,
      Provider<GetCurrentTrainingStep> getCurrentTrainingStepProvider,
      Provider<TrainingRepository> trainingRepositoryProvider,
      Provider<LaunchOnboardingStatus> launchOnboardingStatusProvider) {
    this.application = application;
    this.countryRepoProvider = countryRepoProvider;
    this.cartProvider = cartProvider;
    this.orderDetailsDaoProvider = orderDetailsDaoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.chatInfoRepoProvider = chatInfoRepoProvider;
    this.trainingSyncActionProvider = trainingSyncActionProvider;
    this.getCurrentTrainingStepProvider = getCurrentTrainingStepProvider;
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.launchOnboardingStatusProvider = launchOnboardingStatusProvider;
  }

  /**
   * Does the same as the constructor. All ten parameter types differ, so passing providers in the
   * wrong order fails to compile instead of wiring a value into the wrong slot.
   */
  public static ApplicationFactory create(
      Provider<MainApplication> application,
      Provider<CountryRepo> countryRepoProvider,
      Provider<Cart> cartProvider,
      Provider<OrderDetailsDao> orderDetailsDaoProvider,
      Provider<TrainingSyncCondition> authRepositoryProvider,
      Provider<ChatInfoRepo> chatInfoRepoProvider,
      Provider<TrainingSyncAction> trainingSyncActionProvider,
      Provider<GetCurrentTrainingStep> getCurrentTrainingStepProvider,
      Provider<TrainingRepository> trainingRepositoryProvider,
      Provider<LaunchOnboardingStatus> launchOnboardingStatusProvider) {
    return new ApplicationFactory(
        application,
        countryRepoProvider,
        cartProvider,
        orderDetailsDaoProvider,
        authRepositoryProvider,
        chatInfoRepoProvider,
        trainingSyncActionProvider,
        getCurrentTrainingStepProvider,
        trainingRepositoryProvider,
        launchOnboardingStatusProvider);
  }

  /**
   * Passes its arguments to the OrderFlowPlatformDependency constructor in the same order, so
   * callers that already hold all ten values can build one without providers.
   */
  public static OrderFlowPlatformDependency newInstance(MainApplication application,
      CountryRepo countryRepo,
      Cart cart,
      OrderDetailsDao orderDetailsDao,
      TrainingSyncCondition authRepository,
      ChatInfoRepo chatInfoRepo,
      TrainingSyncAction trainingSyncAction,
      GetCurrentTrainingStep getCurrentTrainingStep,
      TrainingRepository trainingRepository,
      LaunchOnboardingStatus launchOnboardingStatus) {
    return new OrderFlowPlatformDependency(application, countryRepo, cart, orderDetailsDao, authRepository, chatInfoRepo, trainingSyncAction, getCurrentTrainingStep, trainingRepository, launchOnboardingStatus);
  }

  @Override
  public OrderFlowPlatformDependency get() {
    // Arguments are evaluated left to right, so application is read first and
    // launchOnboardingStatus last. A provider that throws stops the build before any later
    // provider is read and before anything is constructed.
    return newInstance(
        application.get(), countryRepoProvider.get(), cartProvider.get(), orderDetailsDaoProvider.get(), authRepositoryProvider.get(), chatInfoRepoProvider.get(), trainingSyncActionProvider.get(), getCurrentTrainingStepProvider.get(), trainingRepositoryProvider.get(), launchOnboardingStatusProvider.get());
  }
}
