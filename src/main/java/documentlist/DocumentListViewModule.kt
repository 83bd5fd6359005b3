package documentlist

import dagger.Module
import dagger.Provides

/** The document list activity's bindings: the activity, which swaps the list and upload screens. */
@Module
class DocumentListViewModule(private val view: documentui.DocumentListView) {

    @Provides
    fun provideNavigator(): documentui.DocumentListView = view
}
