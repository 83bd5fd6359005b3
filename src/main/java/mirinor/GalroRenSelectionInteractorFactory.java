/*
 * Produces a GalroRenSelectionInteractor from the parent component, the presenter events object,
 * the params and a listener by calling GalroRenSelectionModule2. get() resolves the four providers
 * on every call and builds a new interactor each time. The component wraps this factory in
 * DoubleCheck, which keeps one interactor per component. The static method serves callers that
 * already hold resolved values.
 */
package mirinor;

import app.mirinor.selection.GalroRenSelectionEvents;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionInteractor;

import upload.bankdocumentselection.GalroRenSelectionListener;

import upload.bankdocumentselection.GalroRenSelectionParams;

public final class GalroRenSelectionInteractorFactory implements Factory<GalroRenSelectionInteractor> {
  /**
   * Supplies the parent component itself, which is passed first to the module method.
   */
  private final Provider<GalroRenSelectionBuilder.ParentComponent> parentComponent;

  /**
   * Named presenter but typed as GalroRenSelectionEvents. The component feeds the view
   * in here.
   */
  private final Provider<GalroRenSelectionEvents> presenter;

  /**
   * The params and listener are passed through unchanged as the third and fourth arguments.
   */
  private final Provider<GalroRenSelectionParams> params;

  private final Provider<GalroRenSelectionListener> listener;

  public GalroRenSelectionInteractorFactory(
      Provider<GalroRenSelectionBuilder.ParentComponent> parentComponent,
      Provider<GalroRenSelectionEvents> presenter,
      Provider<GalroRenSelectionParams> params,
      Provider<GalroRenSelectionListener> listener) {
    this.parentComponent = parentComponent;
    this.presenter = presenter;
    this.params = params;
    this.listener = listener;
  }

  /**
   * Only stores the providers and calls none of them until get(), so creating this factory does no
   * work.
   */
  public static GalroRenSelectionInteractorFactory create(
      Provider<GalroRenSelectionBuilder.ParentComponent> parentComponent,
      Provider<GalroRenSelectionEvents> presenter,
      Provider<GalroRenSelectionParams> params,
      Provider<GalroRenSelectionListener> listener) {
    return new GalroRenSelectionInteractorFactory(parentComponent, presenter, params, listener);
  }

  /**
   * Delegates to GalroRenSelectionModule2 and throws NullPointerException if that method
   * returns null.
   */
  public static GalroRenSelectionInteractor provideGalroRenSelectionInteractorMP(
      GalroRenSelectionBuilder.ParentComponent parentComponent,
      GalroRenSelectionEvents presenter,
      GalroRenSelectionParams params,
      GalroRenSelectionListener listener) {
    return Preconditions.checkNotNullFromProvides(
        GalroRenSelectionModule2.provideGalroRenSelectionInteractorMP(
            parentComponent, presenter, params, listener));
  }

  @Override
  public GalroRenSelectionInteractor get() {
    // The providers are resolved left to right on each call, parent component first, and nothing
    // is cached here.
    return provideGalroRenSelectionInteractorMP(parentComponent.get(), presenter.get(), params.get(), listener.get());
  }
}
