package app.webview;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.kmputils.flux.components.webview.WebViewInteractorMP;
import in.porter.kmputils.flux.components.webview.WebViewView;

import rib.PresenterInjector;

/**
 * Entry point for the web view component. The parent component, the view and the web view
 * dependency are all mandatory.
 */
public final class DaggerWebViewBuilder_WebViewComponent {
  public static WebViewBuilder.WebViewComponent.WebViewComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements WebViewBuilder.WebViewComponent.WebViewComponentBuilder {
    private WebViewBuilder.WebViewParentComponent parentComponent;

    private WebViewView view;

    private WebViewDependency webViewDependency;

    @Override
    public Builder parentComponent(WebViewBuilder.WebViewParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(WebViewView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder webViewDependency(WebViewDependency webViewDependency) {
      this.webViewDependency = Preconditions.checkNotNull(webViewDependency);
      return this;
    }

    @Override
    public WebViewBuilder.WebViewComponent build() {
      Preconditions.checkBuilderRequirement(parentComponent, WebViewBuilder.WebViewParentComponent.class);
      Preconditions.checkBuilderRequirement(view, WebViewView.class);
      Preconditions.checkBuilderRequirement(webViewDependency, WebViewDependency.class);
      return new WebViewComponentImpl(parentComponent, view, webViewDependency);
    }
  }

  private static final class WebViewComponentImpl implements WebViewBuilder.WebViewComponent {
    private final WebViewComponentImpl webViewComponentImpl = this;

    Provider<WebViewView> viewProvider;

    Provider<WebViewInteractorMP> provideWebViewInteractorMPProvider;

    Provider<WebViewInteractor> webViewInteractorProvider;

    Provider<WebViewRouter> webViewRouterProvider;

    WebViewComponentImpl(WebViewBuilder.WebViewParentComponent parentComponentParam,
        WebViewView viewParam, WebViewDependency webViewDependencyParam) {
      initialize(parentComponentParam, viewParam, webViewDependencyParam);
    }

    private void initialize(final WebViewBuilder.WebViewParentComponent parentComponentParam,
        final WebViewView viewParam, final WebViewDependency webViewDependencyParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view also serves as the presenter
      this.provideWebViewInteractorMPProvider = DoubleCheck.provider(
          () -> WebViewBuilder.WebViewModule.provideWebViewInteractorMP(parentComponentParam,
              webViewDependencyParam, viewProvider.get(),
              Preconditions.checkNotNullFromComponent(parentComponentParam.requireWebViewListener())));
      this.webViewInteractorProvider = DoubleCheck.provider(() -> {
        WebViewInteractor interactor = new WebViewInteractor(provideWebViewInteractorMPProvider.get());
        inject(interactor);
        return interactor;
      });
      this.webViewRouterProvider = DoubleCheck.provider(
          () -> new WebViewRouter(viewParam, webViewInteractorProvider.get(), webViewComponentImpl));
    }

    @Override
    public void inject(WebViewInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, viewProvider.get());
    }

    @Override
    public WebViewRouter webViewRouter() {
      return webViewRouterProvider.get();
    }
  }
}
