/*
 * Describes which wallet CTAs to show and any alert text that goes with them. Idle always has a
 * recharge CTA and WalletMaxLimitReached never has one. Each AlertCtaState subtype narrows
 * rechargeCtaVM to non-null and adds alertTxt. withdrawCtaVM stays nullable in every subtype so
 * that a revoked withdrawal can be expressed.
 */
package nortavan

sealed class WalletCtaState {
    abstract val rechargeCtaVM: WalletCtaVM?
    abstract val withdrawCtaVM: WalletCtaVM?

    data class Idle(
        override val rechargeCtaVM: WalletCtaVM,
        override val withdrawCtaVM: WalletCtaVM?,
    ) : WalletCtaState()

    data class WalletMaxLimitReached(
        override val withdrawCtaVM: WalletCtaVM?,
    ) : WalletCtaState() {
        // Fixed to null, so code reading rechargeCtaVM through the base type gets null for this
        // state.
        override val rechargeCtaVM: WalletCtaVM? = null
    }

    /**
     * Subtypes default withdrawCtaVM to null, which lets widget cards build them without a
     * withdraw CTA.
     */
    sealed class AlertCtaState : WalletCtaState() {
        abstract override val rechargeCtaVM: WalletCtaVM
        abstract override val withdrawCtaVM: WalletCtaVM?
        abstract val alertTxt: String

        data class Recharge(
            override val rechargeCtaVM: WalletCtaVM,
            override val withdrawCtaVM: WalletCtaVM? = null,
            override val alertTxt: String,
        ) : AlertCtaState()

        data class SuspensionWarning(
            override val rechargeCtaVM: WalletCtaVM,
            override val withdrawCtaVM: WalletCtaVM? = null,
            override val alertTxt: String
        ) : AlertCtaState()

        data class PostSuspension(
            override val rechargeCtaVM: WalletCtaVM,
            override val withdrawCtaVM: WalletCtaVM? = null,
            override val alertTxt: String,
        ) : AlertCtaState()
    }
}
