package inbox.ui

import com.moengage.core.internal.model.ModuleInfo
import logger.Logger

/**
 * Loads the optional InboxUI module, when it is present, and exposes its module information.
 */

internal object InboxUIManager {

    /**
     * Handler of the InboxUI module, loaded by reflection on first use.
     */
    private val handler: Lazy<InboxUIHandler?> = lazy(HandlerLoader())

    internal fun getModuleInfo(): List<ModuleInfo> {
        // Returns an empty list when the InboxUI module is absent or its class is not an
        // InboxUIHandler.
        return loadHandler()?.getModuleInfo() ?: emptyList()
    }

    private fun loadHandler(): InboxUIHandler? = handler.value

    /**
     * Creates the handler of the InboxUI module, or returns null when the module is not added.
     */
    private class HandlerLoader : () -> InboxUIHandler? {
        /**
         * Any Throwable yields null, so the lazy value stores null instead of rethrowing, and the
         * class lookup runs only once.
         */
        override fun invoke(): InboxUIHandler? {
            try {
                return Class.forName("com.moengage.inbox.ui.internal.InboxUIHandlerImpl")
                    .newInstance() as? InboxUIHandler
            } catch (throwable: Throwable) {
                Logger.print(3) { "Core_InboxUIManager loadHandler() : InboxUI module not found" }
                return null
            }
        }
    }
}
