/*
 * Builds a SuspendAction from ten repositories and settings holders, among them earnings, wallet,
 * documents, app config, app state and delivery notes. Every get() resolves all ten providers in
 * field order and passes them to HomeModule.Companion.provideHomeAPICallExecutor, returning
 * whatever that module method gives back once it passes the null check. create() only stores the
 * providers, and no dependency is touched until get() runs.
 */
package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.callbacks.SuspendAction;
import app.config2.AppConfigRepository;
import app.model.s3.DocumentRepository;
import app.onboarding3.OnboardingReportEnabled;
import app.garlalin.SyriLiaRepository;
import app.prefs4.AppState;
import calsadex.TalbeRenRepository;
import deliverynote.DeliveryNoteRepo;
import earnings2.EarningsRepo;
import root.config.FeatureFlags2;
import wallet5.WalletRepository;

/**
 * The ten fields keep the order of the constructor, create() and the module call; all ten types
 * differ, so passing two of them in swapped positions fails to compile rather than wiring the
 * wrong object.
 */
public final class HomeApiCallExecutorFactory implements Factory<SuspendAction> {
  private final Provider<EarningsRepo> earningsRepoProvider;

  private final Provider<WalletRepository> noticeRepoProvider;

  private final Provider<SyriLiaRepository> dbProvider;

  private final Provider<DocumentRepository> tripsProvider;

  private final Provider<OnboardingReportEnabled> tripLoaderProvider;

  private final Provider<FeatureFlags2> tripRepoProvider;

  private final Provider<AppConfigRepository> ordersProvider;

  private final Provider<AppState> authProvider;

  private final Provider<TalbeRenRepository> talbeRenProvider;

  private final Provider<DeliveryNoteRepo> deliveryNoteProvider;

  public HomeApiCallExecutorFactory(Provider<EarningsRepo> earningsRepoProvider,
      Provider<WalletRepository> noticeRepoProvider,
      Provider<SyriLiaRepository> dbProvider,
      Provider<DocumentRepository> tripsProvider,
      Provider<OnboardingReportEnabled> tripLoaderProvider,
      Provider<FeatureFlags2> tripRepoProvider,
      Provider<AppConfigRepository> ordersProvider, Provider<AppState> authProvider,
      Provider<TalbeRenRepository> talbeRenProvider,
      Provider<DeliveryNoteRepo> deliveryNoteProvider) {
    this.earningsRepoProvider = earningsRepoProvider;
    this.noticeRepoProvider = noticeRepoProvider;
    this.dbProvider = dbProvider;
    this.tripsProvider = tripsProvider;
    this.tripLoaderProvider = tripLoaderProvider;
    this.tripRepoProvider = tripRepoProvider;
    this.ordersProvider = ordersProvider;
    this.authProvider = authProvider;
    this.talbeRenProvider = talbeRenProvider;
    this.deliveryNoteProvider = deliveryNoteProvider;
  }

  @Override
  public SuspendAction get() {
    // Each provider is called once per get(); if any throws, the ones to its right are skipped and
    // the module method is not reached. Two calls to get() make two module calls, and whether they
    // return the same SuspendAction depends on the providers and the module, not on this class.
    return provideHomeAPICallExecutor(earningsRepoProvider.get(), noticeRepoProvider.get(), dbProvider.get(), tripsProvider.get(), tripLoaderProvider.get(), tripRepoProvider.get(), ordersProvider.get(), authProvider.get(), talbeRenProvider.get(), deliveryNoteProvider.get());
  }

  public static HomeApiCallExecutorFactory create(Provider<EarningsRepo> earningsRepoProvider,
      Provider<WalletRepository> noticeRepoProvider,
      Provider<SyriLiaRepository> dbProvider,
      Provider<DocumentRepository> tripsProvider,
      Provider<OnboardingReportEnabled> tripLoaderProvider,
      Provider<FeatureFlags2> tripRepoProvider,
      Provider<AppConfigRepository> ordersProvider, Provider<AppState> authProvider,
      Provider<TalbeRenRepository> talbeRenProvider,
      Provider<DeliveryNoteRepo> deliveryNoteProvider) {
    return new HomeApiCallExecutorFactory(earningsRepoProvider, noticeRepoProvider, dbProvider, tripsProvider, tripLoaderProvider, tripRepoProvider, ordersProvider, authProvider, talbeRenProvider, deliveryNoteProvider);
  }

  public static SuspendAction provideHomeAPICallExecutor(EarningsRepo earningsRepo,
      WalletRepository noticeRepo, SyriLiaRepository db, DocumentRepository trips,
      OnboardingReportEnabled tripLoader, FeatureFlags2 tripRepo, AppConfigRepository orders,
      AppState auth, TalbeRenRepository talbeRen, DeliveryNoteRepo deliveryNote) {
    // checkNotNullFromProvides returns its argument unchanged when it is not null and otherwise
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideHomeAPICallExecutor(earningsRepo, noticeRepo, db, trips, tripLoader, tripRepo, orders, auth, talbeRen, deliveryNote));
  }
}
