package download

/**
 * Possible set of download status
 * */
enum class DownloadStatus {
    /**
     * Download states as plain values; no transition order between them is enforced here.
     */
    IN_PROGRESS, WAITING, WAITING_FOR_NETWORK, SUCCESSFUL, FAILED, PAUSED, PENDING
}
