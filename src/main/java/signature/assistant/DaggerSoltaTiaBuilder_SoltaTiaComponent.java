package signature.assistant;

import app.signature.assistant2.SoltaTiaParams;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Preconditions;
import in.porter.driverapp.shared.root.loggedin.orderflow.signature.assistant.SoltaTiaInteractor;
import rib.PresenterInjector;

/**
 * The component SoltaTiaBuilder builds, written in the form Dagger gives it. The interactor, its
 * holder and the router are made once per component, so router() always returns the same router
 * and that router holds the holder this component injects.
 */
public final class DaggerSoltaTiaBuilder_SoltaTiaComponent implements SoltaTiaBuilder.SoltaTiaComponent {
  private final SoltaTiaBuilder.SoltaTiaParentComponent parentComponent;

  private final SoltaTiaView view;

  private final SoltaTiaParams params;

  private SoltaTiaInteractor interactor;

  private SoltaTiaInteractorHolder interactorHolder;

  private SoltaTiaRouter router;

  private DaggerSoltaTiaBuilder_SoltaTiaComponent(SoltaTiaBuilder.SoltaTiaParentComponent parentComponent,
      SoltaTiaView view, SoltaTiaParams params) {
    this.parentComponent = parentComponent;
    this.view = view;
    this.params = params;
  }

  public static SoltaTiaBuilder.SoltaTiaComponent.Builder builder() {
    return new Builder();
  }

  private SoltaTiaInteractor interactor() {
    if (interactor == null) {
      interactor = SoltaTiaModule.provideSoltaTiaInteractorMP(parentComponent, view, params);
    }
    return interactor;
  }

  private SoltaTiaInteractorHolder interactorHolder() {
    if (interactorHolder == null) {
      interactorHolder = new SoltaTiaInteractorHolder(interactor());
      inject(interactorHolder);
    }
    return interactorHolder;
  }

  @Override
  public SoltaTiaRouter router() {
    if (router == null) {
      router = SoltaTiaModule.router(this, interactorHolder());
    }
    return router;
  }

  @Override
  public void inject(SoltaTiaInteractorHolder instance) {
    PresenterInjector.injectPresenter(instance, view);
    RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
    RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
  }

  private static final class Builder implements SoltaTiaBuilder.SoltaTiaComponent.Builder {
    private SoltaTiaBuilder.SoltaTiaParentComponent parentComponent;

    private SoltaTiaView view;

    private SoltaTiaParams params;

    @Override
    public Builder parentComponent(SoltaTiaBuilder.SoltaTiaParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(SoltaTiaView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(SoltaTiaParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public SoltaTiaBuilder.SoltaTiaComponent build() {
      Preconditions.checkBuilderRequirement(parentComponent, SoltaTiaBuilder.SoltaTiaParentComponent.class);
      Preconditions.checkBuilderRequirement(view, SoltaTiaView.class);
      Preconditions.checkBuilderRequirement(params, SoltaTiaParams.class);
      return new DaggerSoltaTiaBuilder_SoltaTiaComponent(parentComponent, view, params);
    }
  }
}
