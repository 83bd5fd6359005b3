/*
 * Builds DummyOrderAssistant objects for Dagger. get pulls one value from each of the three
 * providers and hands them to newInstance, which calls the constructor directly. Nothing is cached
 * here, so every get call yields a new assistant and asks each provider again.
 */
package com.zenrevan.android.driverapp.assistant.dummy_order;

import dagger.internal.Factory;
import dagger.internal.Provider;

import training.data.TrainingSyncCondition;

import analytics7.EventRecorder;

import analytics3.AppConfigProvider;

/**
 * @see DummyOrderAssistant#DummyOrderAssistant(TrainingSyncCondition, EventRecorder, AppConfigProvider)
 */
public final class DummyOrderAssistantFactory implements Factory<DummyOrderAssistant> {
  /**
   * Providers are read in constructor order: sync condition, then recorder, then config. Whether
   * these dependencies are shared between assistants depends only on how each provider is scoped.
   */
  @Override public DummyOrderAssistant get() {
    return newInstance(trainingSyncCondition.get(), eventRecorder.get(), appConfigProvider.get());
  }

  public static DummyOrderAssistant newInstance(TrainingSyncCondition trainingSyncCondition,
      EventRecorder eventRecorder, AppConfigProvider appConfigProvider) {
    return new DummyOrderAssistant(trainingSyncCondition, eventRecorder, appConfigProvider);
  }

  private final Provider<TrainingSyncCondition> trainingSyncCondition;

  private final Provider<EventRecorder> eventRecorder;

  private final Provider<AppConfigProvider> appConfigProvider;

  private DummyOrderAssistantFactory(
      Provider<TrainingSyncCondition> trainingSyncConditionProvider,
      Provider<EventRecorder> eventRecorderProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    this.trainingSyncCondition = trainingSyncConditionProvider;
    this.eventRecorder = eventRecorderProvider;
    this.appConfigProvider = appConfigProvider;
  }
}
