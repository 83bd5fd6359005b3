/*
 * Builds the user-documents screen by inflating a DocumentsListView and passing it, with the
 * params, the listener and the parent dependency, into a Dagger component whose module creates the
 * interactor and the router. Before the router is returned, build links the interactor to it. The
 * component also acts as the parent dependency for UploadDocumentBuilder, so the upload screen
 * takes its graph from here.
 */
package app.documents

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.userdocuments.UserDocumentsListener
import app.userdocuments.UserDocumentsParams
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.userdocument.DocumentsListView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.home.userdocument.UserDocumentsInteractor
import uploaddocument.UploadDocumentBuilder

class UserDocumentsBuilder(dependency: UserDocumentsParentComponent) :
    ViewBuilder<DocumentsListView, UserDocumentsRouter, UserDocumentsBuilder.UserDocumentsParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DocumentsListView {
        // attachToRoot is false, so the view is not added to parentViewGroup here. The cast only
        // succeeds if the root of view_documents_list is a DocumentsListView.
        return inflater.inflate(R.layout.view_documents_list, parentViewGroup, false) as DocumentsListView
    }

    fun build(parentViewGroup: ViewGroup, params: UserDocumentsParams, listener: UserDocumentsListener): UserDocumentsRouter {
        val view = createView(parentViewGroup)
        val component = UserDocumentsComponentFactory
            .builder()
            .parentComponent(dependency)
            .params(params)
            .listener(listener)
            .view(view)
            .build()
        val router = component.userDocumentsRouter()
        // The router is set on the interactor before it is handed back. Both providers are
        // @UserDocumentsScope, so this interactor and this router are the same instances the rest
        // of the graph receives.
        component.userDocumentsInteractorMP().router = router
        return router
    }

    interface UserDocumentsParentComponent : RibDependency

    interface UserDocumentsBuildResult {
        fun userDocumentsInteractorMP(): UserDocumentsInteractor
        fun userDocumentsRouter(): UserDocumentsRouter
    }

    @UserDocumentsScope
    @Component(
        modules = [UserDocumentsModule::class],
        dependencies = [UserDocumentsParentComponent::class]
    )
    /**
     * Combines three roles: the build-result accessors, the RIB component for the wrapper
     * interactor, and the parent dependency that UploadDocumentBuilder needs.
     */
    interface UserDocumentsComponent :
        UserDocumentsBuildResult,
        RibComponent<UserDocumentsInteractorWrapper>,
        UploadDocumentBuilder.UploadDocumentParentComponent {

        @Component.Builder
        interface UserDocumentsComponentBuilder {
            fun parentComponent(component: UserDocumentsParentComponent): UserDocumentsComponentBuilder

            @BindsInstance
            fun view(view: DocumentsListView): UserDocumentsComponentBuilder

            @BindsInstance
            fun params(params: UserDocumentsParams): UserDocumentsComponentBuilder

            @BindsInstance
            fun listener(listener: UserDocumentsListener): UserDocumentsComponentBuilder

            fun build(): UserDocumentsComponent
        }
    }
}
