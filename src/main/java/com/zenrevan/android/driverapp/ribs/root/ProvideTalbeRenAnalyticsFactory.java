package com.zenrevan.android.driverapp.ribs.root;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import analytics7.EventRecorder2;

import calsadex.TalbeRenRepository;

import cash.analytics.TalbeRenAnalytics;

/**
 * Delegates to RootModule.Companion.provideTalbeRenAnalytics. Every get() resolves both
 * providers and calls the module again; there is no caching at this level.
 */
public final class ProvideTalbeRenAnalyticsFactory implements Factory<TalbeRenAnalytics> {
  private final Provider<EventRecorder2> eventRecorderProvider;

  private final Provider<TalbeRenRepository> talbeRenRepositoryProvider;

  public ProvideTalbeRenAnalyticsFactory(
      Provider<EventRecorder2> eventRecorderProvider,
      Provider<TalbeRenRepository> talbeRenRepositoryProvider) {
    this.eventRecorderProvider = eventRecorderProvider;
    this.talbeRenRepositoryProvider = talbeRenRepositoryProvider;
  }

  public static ProvideTalbeRenAnalyticsFactory create(
      Provider<EventRecorder2> eventRecorderProvider,
      Provider<TalbeRenRepository> talbeRenRepositoryProvider) {
    return new ProvideTalbeRenAnalyticsFactory(eventRecorderProvider, talbeRenRepositoryProvider);
  }

  public static TalbeRenAnalytics provideTalbeRenAnalytics(
      EventRecorder2 eventRecorder, TalbeRenRepository talbeRenRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so null never enters the
    // graph as a TalbeRenAnalytics.
    return Preconditions.checkNotNullFromProvides(RootModule.Companion.provideTalbeRenAnalytics(eventRecorder, talbeRenRepository));
  }

  @Override
  public TalbeRenAnalytics get() {
    return provideTalbeRenAnalytics(eventRecorderProvider.get(), talbeRenRepositoryProvider.get());
  }
}
