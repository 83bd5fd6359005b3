package mirinor

import android.view.LayoutInflater
import android.view.ViewGroup
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionView
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionInteractor
import upload.bankdocumentselection.GalroRenSelectionListener
import upload.bankdocumentselection.GalroRenSelectionParams

/**
 * Builds the bank document selection screen. It inflates the view, creates a component scoped to
 * this screen with the view, params and listener bound, and returns the router.
 */
internal class GalroRenSelectionBuilder(
  dependency: ParentComponent
) : ViewBuilder<GalroRenSelectionView, GalroRenSelectionRouter, GalroRenSelectionBuilder.ParentComponent>(dependency) {

  fun build(
    parentViewGroup: ViewGroup,
    params: GalroRenSelectionParams,
    listener: GalroRenSelectionListener
  ): GalroRenSelectionRouter {
    val view: GalroRenSelectionView = createView(parentViewGroup)
    val buildResult: BuildResult =
      DaggerGalroRenSelectionComponent
        .builder()
        .parentComponent(getDependency())
        .view(view)
        .params(params)
        .listener(listener)
        .build()
    // The router is set here, after build, because the router provider takes the holder that wraps
    // this interactor. Passing the router into the interactor at construction would form a
    // dependency cycle.
    buildResult.interactorMP().router = buildResult.router()
    // router() is scoped, so this is the same instance given to the interactor above.
    return buildResult.router()
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): GalroRenSelectionView {
    // attachToRoot is false, so the parent only supplies layout params. The cast fails if the
    // layout root is not an GalroRenSelectionView.
    return inflater.inflate(R.layout.layout_bank_document_upload_selection, parentViewGroup, false) as GalroRenSelectionView
  }

  internal interface ParentComponent : RibDependency

  @dagger.Component(dependencies = [GalroRenSelectionBuilder.ParentComponent::class], modules = [GalroRenSelectionModule2::class])
  @GalroRenSelectionScope
  interface Component : RibComponent<GalroRenSelectionInteractorHolder>, BuildResult {
    @dagger.Component.Builder
    interface ComponentBuilder {
      fun parentComponent(parentComponent: GalroRenSelectionBuilder.ParentComponent): ComponentBuilder

      /**
       * view, params and listener are bound as instances, so each must be set before build() or
       * the generated builder fails.
       */
      @BindsInstance
      fun view(view: GalroRenSelectionView): ComponentBuilder

      @BindsInstance
      fun params(params: GalroRenSelectionParams): ComponentBuilder

      @BindsInstance
      fun listener(listener: GalroRenSelectionListener): ComponentBuilder

      fun build(): Component
    }
  }

  interface BuildResult {
    fun router(): GalroRenSelectionRouter
    fun interactorMP(): GalroRenSelectionInteractor
  }
}
