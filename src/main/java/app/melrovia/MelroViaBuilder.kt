package app.melrovia

import android.view.ViewGroup
import com.uber.rib.core.ViewRouter
import melrovia.MelroViaDependency

/**
 * The TDS declaration screen's builder as the online home holds it: made from the home component,
 * which serves as its parent. Nothing in the tree builds the screen from it yet.
 */
class MelroViaBuilder(private val dependency: MelroViaParentComponent) {
    interface MelroViaParentComponent

    /**
     * The wallet view includes the TDS declaration card through this; the card's Android RIB is in
     * no file of the tree yet.
     */
    fun build(viewGroup: ViewGroup, sharedDependency: MelroViaDependency): ViewRouter<*, *, *> {
        TODO("TDS declaration card's Android RIB is in no file")
    }
}
