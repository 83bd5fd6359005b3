/*
 * Builds the signature screen by inflating its view, then creating a Dagger component from the
 * parent dependency, the view, the params, the listener and the view binding. The module makes the
 * interactor through a shared builder, feeding it the parent's exception handler, analytics,
 * locale stream and strings repo. It also makes the router. After the graph is built, build()
 * gives the component's bitmap saver to the view and gives the router to the interactor. The view
 * must exist before the component because the view and its binding are bound into the graph as
 * instances.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.signature

import ribdependency.RibParentDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import c80.SignatureBitmapSaver
import signature2.SignatureRouter
import d80.SoltaTiaComponent
import dagger.BindsInstance
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import gw.SignatureBinding
import j61.SignatureInteractorMP
import signature3.SignatureListener
import signature3.SignatureParams
import mg0.SaveSignatureAndUploadToS3
import p61.SignaturePresenter

class SignatureBuilder(dependency: ParentComponent) : ViewBuilder<SignatureView, SignatureRouter, SignatureBuilder.ParentComponent>(dependency) {
  fun build(
    parentViewGroup: ViewGroup,
    params: SignatureParams,
    listener: SignatureListener
  ): SignatureRouter {
    // The view is created first, because the component builder binds both the view and a binding
    // made from it.
    val view = createView(parentViewGroup)
    val component = DaggerSignatureBuilder_SignatureComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .listener(listener)
      .bindView(SignatureBinding.bind(view))
      .build()

    // The view gets its saver from the graph instead of creating one itself.
    view.saveSignatureBitmap = component.saveSignatureBitmap()

    // The shared interactor drives navigation through this router.
    return component.signatureRouter().also {
      // The shared builder takes no router, so the router is assigned here once both objects
      // exist.
      val interactor = component.interactorMP()
      interactor.router = it
    }
  }

  /**
   * Passing false returns the view without attaching it to parentViewGroup, and the cast fails if
   * the layout's root is not a SignatureView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SignatureView {
    return inflater.inflate(R.layout.rib_signature, parentViewGroup, false) as SignatureView
  }

  interface ParentComponent : RibParentDependency

  @dagger.Module
  abstract class SignatureModule {
    companion object {
      /**
       * Pulls each collaborator from the parent component or the graph when the interactor is
       * provided, and hands them to the shared builder by name.
       */
      @Provides
      @JvmStatic
      internal fun interactorMP(
        parentComponent: ParentComponent,
        presenter: SignaturePresenter,
        params: SignatureParams,
        listener: SignatureListener,
        saveSignatureAndUploadToS3: SaveSignatureAndUploadToS3
      ): SignatureInteractorMP {
        return `in`.porter.driverapp.shared.root.loggedin.orderflow.signature.SignatureBuilder()
          .build(
            coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
            analytics = parentComponent.analytics(),
            languageStream = parentComponent.appLanguageRepository().provideLocaleStream(),
            presenter = presenter,
            params = params,
            listener = listener,
            saveSignatureAndUploadToS3 = saveSignatureAndUploadToS3,
            stringsRepo = parentComponent.stringsRepo()
          )
      }

      /**
       * The component itself is passed twice, once as-is and once wrapped in SoltaTiaComponent.
       */
      @Provides
      @JvmStatic
      internal fun router(
        component: SignatureComponent,
        binding: SignatureBinding,
        interactor: SignatureInteractor
      ): SignatureRouter {
        // SoltaTiaComponent is built from this component, which works because
        // SignatureComponent extends SoltaTiaParentComponent.
        return SignatureRouter(
          binding,
          interactor,
          component,
          SoltaTiaComponent(component)
        )
      }
    }
  }

  @dagger.Component(
    dependencies = [ParentComponent::class],
    modules = [
      SignatureModule::class
    ]
  )
  /**
   * Extending SignatureBuildResult exposes the three accessors that build() calls, and extending
   * SoltaTiaParentComponent lets router() wrap this component.
   */
  interface SignatureComponent : InteractorComponent<SignatureInteractor>, SignatureBuildResult, SoltaTiaComponent.SoltaTiaParentComponent {
    @dagger.Component.Builder
    interface SignatureComponentBuilder {
      fun parentComponent(parentComponent: ParentComponent): SignatureComponentBuilder

      @BindsInstance
      fun view(view: SignatureView): SignatureComponentBuilder

      @BindsInstance
      fun params(params: SignatureParams): SignatureComponentBuilder

      @BindsInstance
      fun listener(listener: SignatureListener): SignatureComponentBuilder

      @BindsInstance
      fun bindView(binding: SignatureBinding): SignatureComponentBuilder

      fun build(): SignatureComponent
    }
  }

  interface SignatureBuildResult {
    fun signatureRouter(): SignatureRouter
    fun saveSignatureBitmap(): SignatureBitmapSaver
    fun interactorMP(): SignatureInteractorMP
  }
}
