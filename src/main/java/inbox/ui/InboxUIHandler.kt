package inbox.ui

import app.registry.ModuleContract

/**
 * Interface to hold the contract for inbox module
 */

interface InboxUIHandler: ModuleContract
