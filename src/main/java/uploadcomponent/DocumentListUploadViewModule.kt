package uploadcomponent

import dagger.Module
import dagger.Provides
import documentui.DocumentUploadView

/** The upload screen's bindings: the fragment that shows the picked document. */
@Module
class DocumentListUploadViewModule(private val view: DocumentUploadView) {

    @Provides
    fun provideView(): DocumentUploadView = view
}
