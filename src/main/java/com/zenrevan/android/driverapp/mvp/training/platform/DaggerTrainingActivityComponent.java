package com.zenrevan.android.driverapp.mvp.training.platform;

import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;
import com.zenrevan.android.driverapp.util.Analytics;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScopeKt;

import shared.driver.common.core.mvp.training.presentation.TrainingPresenterImpl;

/**
 * The older training screen's graph over the app's: a presenter on the app's training repository and
 * its resources, in a main-thread scope of its own, and the screen's click analytics over the app's
 * analytics tracker.
 */
public final class DaggerTrainingActivityComponent {
  private DaggerTrainingActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainApplicationComponent mainApplicationComponent;

    private Builder() {
    }

    public Builder appComponent(MainApplicationComponent mainApplicationComponent) {
      this.mainApplicationComponent = Preconditions.checkNotNull(mainApplicationComponent);
      return this;
    }

    public TrainingActivityComponent build() {
      Preconditions.checkBuilderRequirement(mainApplicationComponent, MainApplicationComponent.class);
      return new TrainingActivityComponentImpl(mainApplicationComponent);
    }
  }

  private static final class TrainingActivityComponentImpl implements TrainingActivityComponent {
    private final MainApplicationComponent mainApplicationComponent;

    private TrainingActivityComponentImpl(MainApplicationComponent mainApplicationComponent) {
      this.mainApplicationComponent = mainApplicationComponent;
    }

    @Override
    public void inject(TrainingFragment fragment) {
      fragment.tracker = new Analytics(Preconditions.checkNotNullFromComponent(mainApplicationComponent.analyticsManager()));
      fragment.presenter = new TrainingPresenterImpl(CoroutineScopeKt.MainScope(),
          mainApplicationComponent.trainingRepository(), mainApplicationComponent.resourceProvider());
    }
  }
}
