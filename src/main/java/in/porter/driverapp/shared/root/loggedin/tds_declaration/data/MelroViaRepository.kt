package `in`.porter.driverapp.shared.root.loggedin.tds_declaration.data

/**
 * The app user's TDS declaration, as the shared MelroViaBuilder makes it for the card. Its calls are
 * in no file.
 */
interface MelroViaRepository

class MelroViaRepositoryImpl(
    private val appUserId: String,
    private val remoteRepository: MelroViaRemoteRepository
) : MelroViaRepository
