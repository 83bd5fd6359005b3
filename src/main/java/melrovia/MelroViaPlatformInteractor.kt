package melrovia

/**
 * What the TDS declaration card asks of the activity it runs in. The card's Android RIB builds it
 * from the activity and its activity results; no member of it is called in any file of the tree.
 */
interface MelroViaPlatformInteractor
