/*
 * Drives the bank-details update screen by turning the view's account-number and IFSC input
 * streams into state-holder updates and checking them against regexes from remote config when
 * proceed is tapped. Four collectors started on activation share state only through the reducer
 * and currState. A valid proceed attaches a WelreRel child with the entered values, and its submit
 * adds or edits the details through the repository before reporting to the listener. The upload
 * path attaches a GalroRen selection child and then a GalroRen child for cheque book or passbook,
 * whose submission goes straight to the listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank

import app.bankdetails.updatebank.UpdateBankDetailsAnalytics
import app.bankdetails.updatebank.UpdateBankDetailsChildRouter
import app.bankdetails.updatebank.UpdateBankDetailsListener
import app.bankdetails.updatebank.UpdateBankDetailsParams
import app.camera.CameraImage
import app.welrerel.WelreRelListener
import app.welrerel.WelreRelParams
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import app.ui6.FullScreenLoader
import app.updatebank.UpdateBankStateMapper
import app.updatebank.UpdateBankView
import app.updatebank.UpdateBankVM
import bankdetails.BankDetails
import bankdetails.BankDocumentType
import bankdetails.BankSubmission
import bankdetails.BankUpdateStatus
import bankdetails.repo.BankDetailsRepo
import bankdetails5.UpdateBankDetailsState
import bankdetails5.UpdateBankDetailsStateHolder
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.entities.remoteconfig.BankDetailsRegexConfig
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import role.RolesRepository
import galroren.GalroRenListener
import galroren.GalroRenParams
import upload.bankdocumentselection.GalroRenSelectionListener
import upload.bankdocumentselection.GalroRenSelectionParams

class UpdateBankDetailsInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: UpdateBankDetailsStateHolder,
    vmMapper: UpdateBankStateMapper,
    private val presenter: UpdateBankView,
    private val listener: UpdateBankDetailsListener,
    private val params: UpdateBankDetailsParams,
    private val bankDetailsRegexConfig: BankDetailsRegexConfig,
    private val uiUtility: UiActions,
    private val bankDetailsRepo: BankDetailsRepo,
    private val rolesRepo: RolesRepository,
    private val fullScreenLoader: FullScreenLoader,
    private val analytics: UpdateBankDetailsAnalytics,
    localeStream: Flow<Locale>
) : BaseStateVMInteractorV2<UpdateBankDetailsParams, UpdateBankDetailsState, UpdateBankVM>(
    params = params,
    localeStream = localeStream,
    reducer = reducer,
    dispatchers = dispatchers,
    basePresenter = presenter,
    vmMapper = vmMapper,
    exceptionHandler = interactorCoroutineExceptionHandler
) {
    /**
     * Must be assigned before any click or child callback runs, because every attach and detach
     * call goes through it and reading it unset throws.
     */
    lateinit var router: UpdateBankDetailsChildRouter

    /**
     * Each handler is launched in its own coroutine so the four view streams are collected
     * concurrently rather than one blocking the next.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        uiUtility.showKeyboard()
        launch { AccountNumberHandler().invoke() }
        launch { IfscCodeHandler().invoke() }
        launch { ProceedHandler().invoke() }
        launch { UploadBankDocHandler().invoke() }
    }

    /**
     * Every edit marks the account number valid, clearing any earlier error until the next proceed
     * check re-runs the regex.
     */
    private inner class AccountNumberHandler {
        suspend operator fun invoke() {
            presenter.accountNumberInput().collectSafeForeground { input ->
                reducer.updateBankAccount(input)
                reducer.updateBankAccountValid(true)
                refreshProceedEnabled()
            }
        }
    }

    /**
     * Input is stored uppercased, so "abcd0123456" is kept as "ABCD0123456" and later sent that
     * way; the validity flag is reset to true just as for the account number.
     */
    private inner class IfscCodeHandler {
        suspend operator fun invoke() {
            presenter.ifscInput().collectSafeForeground { input ->
                reducer.updateIfscCode(input.uppercase())
                reducer.updateIfscCodeValid(true)
                refreshProceedEnabled()
            }
        }
    }

    private inner class UploadBankDocHandler {
        suspend operator fun invoke() {
            // The keyboard is hidden before the selection child is attached, so it does not stay
            // over the child screen.
            presenter.uploadBankDocClicks().collectSafeForeground {
                analytics.trackUploadDocumentClicked()
                uiUtility.hideKeyboard()
                val childParams =
                    GalroRenSelectionParams(
                        flowName = flowName
                    )
                router.attachGalroRenSelection(childParams, GalroRenSelectionListenerImpl())
            }
        }
    }

    inner class GalroRenSelectionListenerImpl : GalroRenSelectionListener {
        override fun onDismiss() {
            launch { router.detachGalroRenSelection() }
        }

        /**
         * The detach and attach run in one coroutine, so the selection child is removed before the
         * GalroRen child for a cheque book is attached.
         */
        override fun onUploadChequeSelection() {
            launch {
                router.detachGalroRenSelection()
                router.attachGalroRen(
                    GalroRenParams(BankDocumentType.Chequebook, flowName = flowName),
                    GalroRenListenerImpl()
                )
            }
        }

        override fun onUploadPassbookSelection() {
            launch {
                router.detachGalroRenSelection()
                router.attachGalroRen(
                    GalroRenParams(BankDocumentType.Passbook, flowName = flowName),
                    GalroRenListenerImpl()
                )
            }
        }
    }

    inner class GalroRenListenerImpl : GalroRenListener {
        override fun onBackTap() {
            launch { router.detachGalroRen() }
        }

        override fun onOnboardingImageCaptured(cameraImage: CameraImage) {
        }

        /**
         * The child is detached before the listener hears of the submission, so the submission is
         * passed on unchanged after the child is gone.
         */
        override fun onSubmitted(bankSubmission: BankSubmission) {
            launch {
                router.detachGalroRen()
                listener.onSubmitted(bankSubmission = bankSubmission)
            }
        }
    }

    private inner class ProceedHandler {
        fun isAccountNumberValid(): Boolean {
            val bankAccountNumberInput = currState.bankAccountInput ?: return false
            // matches requires the whole input to fit the pattern, not just a substring, and case
            // is ignored; a null input fails without running the regex.
            return Regex(bankDetailsRegexConfig.bankAccountRegex, RegexOption.IGNORE_CASE).matches(bankAccountNumberInput)
        }

        fun isIfscCodeValid(): Boolean {
            val ifscCodeInput = currState.ifscCodeInput ?: return false
            return Regex(bankDetailsRegexConfig.ifscCodeRegex, RegexOption.IGNORE_CASE).matches(ifscCodeInput)
        }

        suspend operator fun invoke() {
            presenter.proceedClicks().collectSafeForeground {
                analytics.trackProceedClicked()
                val accountNumberValid = isAccountNumberValid()
                // Both checks run and both flags are written even when the first fails, so the
                // view can mark both fields at once.
                reducer.updateBankAccountValid(accountNumberValid)
                val ifscCodeValid = isIfscCodeValid()
                reducer.updateIfscCodeValid(ifscCodeValid)
                if (accountNumberValid && ifscCodeValid) {
                    listener.onRemoveError()
                    uiUtility.hideKeyboard()
                    showWelreRel()
                } else {
                    // Proceed stays disabled until the next edit of either field calls
                    // refreshProceedEnabled.
                    reducer.updateProceedEnabled(false)
                }
            }
        }
    }

    /**
     * Enables proceed only when both fields are non-null and non-empty; for example, account
     * "1234" with IFSC "" gives false, while any non-empty pair gives true even before the regexes
     * are checked.
     */
    private suspend fun refreshProceedEnabled() {
        val bankAccountNumber = currState.bankAccountInput
        val ifscCode = currState.ifscCodeInput
        val proceedEnabled = bankAccountNumber.isNullOrEmpty().not() && ifscCode.isNullOrEmpty().not()
        reducer.updateProceedEnabled(isProceedEnabled = proceedEnabled)
    }

    private suspend fun showWelreRel() {
        // Returns without attaching anything if either input is null; after ProceedHandler passes,
        // both are non-null.
        val accountNumber = currState.bankAccountInput ?: return
        val ifscCode = currState.ifscCodeInput ?: return
        router.attachWelreRel(
            WelreRelParams(
                bankAccount = accountNumber,
                ifscCode = ifscCode,
                flowName = flowName
            ),
            WelreRelListenerImpl()
        )
    }

    inner class WelreRelListenerImpl : WelreRelListener {
        override fun onCancel() {
            launch {
                router.detachWelreRel()
            }
        }

        override fun onSubmit() {
            launch {
                router.detachWelreRel()
                // Takes the first owner role found; if there is none, the block inside showWhile
                // yields null and no save request is made.
                val activeRole = rolesRepo.getRoles().filterIsInstance<Role.OwnerRole>().firstOrNull()
                val accountNumber = currState.bankAccountInput ?: return@launch
                val ifscCode = currState.ifscCodeInput ?: return@launch
                // Any exception thrown while the loader is shown or the save runs is caught here
                // and turned into a technical error with no rejection reason.
                runCatching {
                    fullScreenLoader.showWhile {
                        activeRole?.let {
                            saveBankDetails(
                                ownerUuid = activeRole.id,
                                bankAccountInput = accountNumber,
                                ifscCodeInput = ifscCode
                            )
                        }
                    }
                }.onFailure {
                    reducer.updateTechnicalError(true)
                    listener.onError(rejectedReason = null)
                }.getOrNull()?.let {
                    reducer.updateTechnicalError(false)
                    // A rejected status is reported as an error carrying the repository's reason
                    // and disables proceed; any other status counts as a successful submission
                    // wrapped as DetailsSubmission.
                    if (it.status == BankUpdateStatus.Rejected) {
                        reducer.updateProceedEnabled(false)
                        listener.onError(rejectedReason = it.rejectedReason)
                    } else {
                        listener.onSubmitted(bankSubmission = BankSubmission.DetailsSubmission(bankDetails = it))
                    }
                }
            }
        }

        private suspend fun saveBankDetails(
            ownerUuid: String,
            bankAccountInput: String,
            ifscCodeInput: String
        ): BankDetails? {
            // The params choose between editing existing details and adding new ones; both calls
            // take the same owner id, account number and IFSC code.
            return if (params.isEditRequest) {
                bankDetailsRepo.editBankDetails(ownerUuid = ownerUuid, bankAccount = bankAccountInput, ifscCode = ifscCodeInput)
            } else {
                bankDetailsRepo.addBankDetails(ownerUuid = ownerUuid, bankAccount = bankAccountInput, ifscCode = ifscCodeInput)
            }
        }
    }
}
