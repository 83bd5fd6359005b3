package documenterror.di

import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import documenterror.DocumentErrorDependency

/**
 * Builder of the document-error RIB that the onboarding router attaches. The RIB's shared
 * interactor (documenterrorinteractor.DocumentErrorInteractorMP with its params and state) is in
 * no file, and no file constructs a DocumentErrorDependency, so build() cannot be wired;
 * DocumentErrorComponent.java stays out with it.
 */
class DocumentErrorBuilder(private val parentComponent: DocumentErrorParentComponent) {

  interface DocumentErrorParentComponent : RibDependency

  fun build(parent: ViewGroup, dependency: DocumentErrorDependency): DocumentErrorRouter =
    TODO("document-error RIB: its shared interactor is in no file")
}
