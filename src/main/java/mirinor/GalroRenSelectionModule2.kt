/*
 * Provides the selection screen's shared interactor and router. Both are held in the selection
 * scope, so each component makes one of each. The interactor takes services from the parent
 * component, plus the params, the listener and a GalroRenSelectionEvents presenter bound elsewhere
 * in the graph. The router joins the view, the interactor holder and the component itself.
 */
package mirinor

import app.mirinor.selection.GalroRenSelectionEvents
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionInteractor
import upload.bankdocumentselection.GalroRenSelectionBuilder as GalroRenSelectionInteractorBuilder
import upload.bankdocumentselection.GalroRenSelectionListener
import upload.bankdocumentselection.GalroRenSelectionParams

@Module
internal abstract class GalroRenSelectionModule2 {

  @Module
  companion object {

    @JvmStatic
    @Provides
    @GalroRenSelectionScope
    fun provideGalroRenSelectionInteractorMP(
      parentComponent: GalroRenSelectionBuilder.ParentComponent,
      presenter: GalroRenSelectionEvents,
      params: GalroRenSelectionParams,
      listener: GalroRenSelectionListener
    ): GalroRenSelectionInteractor {
      // The imported shared builder is aliased because it has the same simple name as this
      // package's view builder. provideLocaleStream is called once, when the interactor is first
      // provided.
      return GalroRenSelectionInteractorBuilder().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        params = params,
        listener = listener,
        presenter = presenter,
        rolesRepo = parentComponent.rolesRepo(),
        analytics = parentComponent.analytics(),
        stringsRepo = parentComponent.stringsRepo(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream()
      )
    }

    @JvmStatic
    @Provides
    @GalroRenSelectionScope
    fun router(
      component: GalroRenSelectionBuilder.Component,
      view: GalroRenSelectionView,
      interactor: GalroRenSelectionInteractorHolder
    ): GalroRenSelectionRouter = GalroRenSelectionRouter(view, interactor, component)
  }
}
