package acceptorder.state

/**
 * The referral result screen's state carries no data: the screen shows only what its params hold.
 */
class AcceptOrderInitState
