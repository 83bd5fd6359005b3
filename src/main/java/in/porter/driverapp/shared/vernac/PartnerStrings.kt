package `in`.porter.driverapp.shared.vernac

import app.localization2.Marker
import `in`.porter.driverapp.shared.base.ui.PermissionStrings
import `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow.view.CameraFlowStrings
import `in`.porter.driverapp.shared.instrumentation.filepicker.view.FilePickerStrings
import `in`.porter.driverapp.shared.location.BlockDeveloperOptionsDialogStrings
import `in`.porter.driverapp.shared.permissions.MIUISystemAlertWindowPermissionRationaleStrings
import `in`.porter.driverapp.shared.root.RootStrings
import `in`.porter.driverapp.shared.root.base.api_failure.ApiFailureStrings
import `in`.porter.driverapp.shared.root.base.ccPhoneCall.CCPhoneCallStrings
import `in`.porter.driverapp.shared.root.base.failure.FailureStrings
import `in`.porter.driverapp.shared.root.base.loading.view.LoadingStrings
import `in`.porter.driverapp.shared.root.brandingfeepaymentoptions.RallaViaOptionsStrings
import `in`.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexStrings
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.view.SelectedContactsStrings
import `in`.porter.driverapp.shared.root.fenvirex.error.view.FenviRexErrorStrings
import `in`.porter.driverapp.shared.root.loan.loan_card.LoanCardStrings
import `in`.porter.driverapp.shared.root.loan.request_loan.RequestLoanStrings
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining.MideTiaString
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.orderaccepted.view.OrderAcceptedStrings
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.rallarel.RallaRelStrings
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.view.IxdaTiaV2Strings
import `in`.porter.driverapp.shared.root.loggedin.beltezo.instruction.view.ObtaViaCreatorInstructionStrings
import `in`.porter.driverapp.shared.root.loggedin.beltezo.view.ObtaViaCreatorStrings
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type.view.FenmeRexStrings
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.view.AlnoLixStrings
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.view.VehicleNumberInputStrings
import `in`.porter.driverapp.shared.root.loggedin.eoi.view.PelnoVexStrings
import `in`.porter.driverapp.shared.root.loggedin.garvolor.brivalin.view.BrivaLinStrings
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.view.EvveTroStrings
import `in`.porter.driverapp.shared.root.loggedin.garvolor.fenrarioV2.view.CydeNixV2Strings
import `in`.porter.driverapp.shared.root.loggedin.garvolor.incentives.GalnoRioStrings
import `in`.porter.driverapp.shared.root.loggedin.garvolor.trips.GarvoLorTripsStrings
import `in`.porter.driverapp.shared.root.loggedin.home.brivodex.BrivoDexStrings
import `in`.porter.driverapp.shared.root.loggedin.home.delay_punishment.view.JalvoLioStrings
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.CalviVikStrings
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex.view.RallaLioListStrings
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.view.ObleVioStrings
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorStrings
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio.RallaLioStrings
import `in`.porter.driverapp.shared.root.loggedin.home.documents.PendingDocumentsReminderCardStrings
import `in`.porter.driverapp.shared.root.loggedin.home.earningscard.EarningsCardStrings
import `in`.porter.driverapp.shared.root.loggedin.home.galtavan.view.MelverexStrings
import `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.view.GetOnlyIxreDexInputStrings
import `in`.porter.driverapp.shared.root.loggedin.home.go_offline_card.view.BralaLorStrings
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.view.EldeLixStrings
import `in`.porter.driverapp.shared.root.loggedin.home.incentives.view.IncentiveStrings
import `in`.porter.driverapp.shared.root.loggedin.home.jaltaRen.JaltaRenStrings
import `in`.porter.driverapp.shared.root.loggedin.home.lorbetro.view.WeeklyPayoutStrings
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.view.NoticeBoardStrings
import `in`.porter.driverapp.shared.root.loggedin.home.online_home.view.LorviNorStrings
import `in`.porter.driverapp.shared.root.loggedin.home.profilecard.ProfileCardStrings
import `in`.porter.driverapp.shared.root.loggedin.home.rnr.view.TeldaVanStrings
import `in`.porter.driverapp.shared.root.loggedin.home.suspension.view.SuspensionStrings
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.TalbeRenStrings
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.jalralor.JalraLorStrings
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2.view.TripConfigStrings
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.updatepopup.WelveRaPopUpStrings
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.view.TalveVanStrings
import `in`.porter.driverapp.shared.root.loggedin.home.uploaddocument.UploadDocumentStrings
import `in`.porter.driverapp.shared.root.loggedin.home.userdocument.UserDocumentsStrings
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningStrings
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.WalletCardBuilderStrings
import `in`.porter.driverapp.shared.root.loggedin.invoice.InvoiceStrings
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.view.NorvoLioStrings
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.orderdetails.view.SequentialAllocOrderDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderStrings
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.view.TwoWPribeTecFailureStrings
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.view.TwoWPribeTecImageCaptureStrings
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_start.view.TwoWPribeTecStartStrings
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_success.view.TwoWPribeTecSuccessStrings
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.view.PorterObteVoStrings
import `in`.porter.driverapp.shared.root.loggedin.obtevo.consent.view.ObteVoConsentStrings
import `in`.porter.driverapp.shared.root.loggedin.obtevo.orderhistory.view.ZalsaRelStrings
import `in`.porter.driverapp.shared.root.loggedin.obtevo.popup.view.ObteVoPopupStrings
import `in`.porter.driverapp.shared.root.loggedin.obtevo.recentorder.view.MilaTroStrings
import `in`.porter.driverapp.shared.root.loggedin.obtevo.result.view.ObteVoIntentResultStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingStatus.languageSelection.view.LanguageSelectionStrings
import `in`.porter.driverapp.shared.root.loggedin.onboarding_status.view.OnboardingStatusStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.DocumentErrorStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.view.EvmeLioCaptureStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.view.CreateDriverStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.ownerdetails.view.OwnerDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails.BankDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.dranevan.DraneVanStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.view.MyVehiclesStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.CreateVehicleStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib.presentation.VehicleRegistrationStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.state.GarvoTixStrings
import `in`.porter.driverapp.shared.root.loggedin.orderearningdetails.orderearningdetailviewv2.state.GarvoTixV2Strings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.view.AcknowledgementStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.view.CalnoRioStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.view.CancellationNotificationBottomSheetStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.view.ElnoTorStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.view.CalnoRioV2Strings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport.view.CustomerSupportStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cylelia.view.CyleLiaBottomSheetStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.view.DraviFenStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.view.EvbeNiaStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.ixdetra.IxdeTraStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.tellato.view.TellaToStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.view.MivaFenStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.view.NormeTraStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.orderedit.view.ElviRiaStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.view.PaymentCollectionV2Strings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.view.PaymentSummaryStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.signature.SignatureStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.taxincludedbanner.TaxTrainingInfo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.quarolin.view.QuaroLinStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.rennevik.view.RenneVikStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.view.TripDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra.view.ZallaTraStrings
import `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexStrings
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.WelreRelStrings
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.DalvoNexStrings
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewStrings
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionStrings
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerStrings
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorStrings
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenStrings
import `in`.porter.driverapp.shared.root.loggedin.profile.profilecontainer.ProfileContainerStrings
import `in`.porter.driverapp.shared.root.loggedin.profile.training_language_card.RalveRexStrings
import `in`.porter.driverapp.shared.root.loggedin.profile.user_details.UserDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.referAndEarn.view.ReferAndEarnStrings
import `in`.porter.driverapp.shared.root.loggedin.tds_declaration.view.MelroViaStrings
import `in`.porter.driverapp.shared.root.loggedin.training.view.TrainingListStrings
import `in`.porter.driverapp.shared.root.loggedin.training.view.VideoPlayerStrings
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.view.InvoicesStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.norvarix.view.NorvaRixStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.walletRechargeV2.WalletRechargeV2Strings
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.transaction_status.TransactionStatusStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.failure.WalletRechargeFailStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.pending.WalletRechargePendingStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.success.WalletRechargeSuccessStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar.WalletToolbarStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.view.WalletBalanceStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.view.WalletTransactionStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.walletcardv2.view.WalletCardV2ViewStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.walletview.wallettransaction.view.CancellationPenaltyInfoStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure.view.SyvaVelStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money.view.WithdrawMoneyStrings
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success.view.WithdrawSuccessStrings
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.view.DortaVexStrings
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements.view.CybeLorStrings
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.view.CydeNixViewStrings
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.view.WeeklySummaryStrings
import `in`.porter.driverapp.shared.root.loggedout.countryselection.CountrySelectionStrings
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpStrings
import `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionStrings
import `in`.porter.driverapp.shared.root.loggedout.registration.view.RegistrationStrings
import `in`.porter.driverapp.shared.root.loggedout.veltaza.VeltaZaStrings
import `in`.porter.driverapp.shared.root.payment_platform.container.PaymentPlatformContainerStrings
import `in`.porter.driverapp.shared.root.payment_platform.payment_connection_failure.TorvoDexStrings
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.container.PaymentHistoryContainerStrings
import `in`.porter.driverapp.shared.root.payment_platform.payment_history.view.view.PaymentHistoryViewStrings
import `in`.porter.driverapp.shared.root.payment_platform.payment_info.view.PaymentInfoStrings
import `in`.porter.driverapp.shared.root.payment_platform.payment_termination.LanbeNexStrings
import `in`.porter.driverapp.shared.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupStrings
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.view.PaymentPlatformViewStrings
import `in`.porter.driverapp.shared.root.paymentplatform.paymentcancellationconfirmationv2.PaymentLorriTroV2Strings
import `in`.porter.driverapp.shared.root.single_option_selection.view.SingleOptionsSelectionStrings
import `in`.porter.driverapp.shared.root.storefront_checkout.storefront_checkout.view.StorefrontCheckoutStrings
import `in`.porter.driverapp.shared.root.terminalerror.view.TerminalErrorStrings
import kotlinx.serialization.Serializable

/**
 * The partner app's strings: one group per screen, under the property names. StringsRepoImpl parses
 * it from the bundled English JSON (assets/vernac/english_strings.json) or the strings service, and
 * PartnerStringsMapper files each group under its screen key.
 */
@Serializable
internal data class PartnerStrings(
    val lorviNor: LorviNorStrings,
    val cydeNixView: CydeNixViewStrings,
    val weeklySummary: WeeklySummaryStrings,
    val dortaVex: DortaVexStrings,
    val cybeLor: CybeLorStrings,
    val garvoTix: GarvoTixStrings,
    val profileContainer: ProfileContainerStrings,
    val garvaBex: GarvaBexStrings,
    val ralveRex: RalveRexStrings,
    val languageSelection: LanguageSelectionStrings,
    val userDetails: UserDetailsStrings,
    val updateBankDetailsContainer: UpdateBankDetailsContainerStrings,
    val welroRoError: WelroRoErrorStrings,
    val welreRel: WelreRelStrings,
    val dalvoNex: DalvoNexStrings,
    val bankDetailsUnderReview: BankDetailsUnderReviewStrings,
    val galroRenSelection: GalroRenSelectionStrings,
    val updateBankDetails: UpdateBankDetailsStrings,
    val galroRen: GalroRenStrings,
    val paymentHistoryContainer: PaymentHistoryContainerStrings,
    val paymentHistoryView: PaymentHistoryViewStrings,
    val paymentInfo: PaymentInfoStrings,
    val walletToolbar: WalletToolbarStrings,
    val walletBalance: WalletBalanceStrings,
    val walletTransaction: WalletTransactionStrings,
    val syvaVel: SyvaVelStrings,
    val withdrawMoney: WithdrawMoneyStrings,
    val withdrawSuccess: WithdrawSuccessStrings,
    val walletRecharge: WalletRechargeStrings,
    val walletRechargeV2: WalletRechargeV2Strings,
    val transactionStatus: TransactionStatusStrings,
    val telviRel: TelviRelStrings,
    val walletRechargeFail: WalletRechargeFailStrings,
    val walletRechargeSuccess: WalletRechargeSuccessStrings,
    val walletRechargePending: WalletRechargePendingStrings,
    val rallaLio: RallaLioStrings,
    val rallaLioList: RallaLioListStrings,
    val quadeDor: QuadeDorStrings,
    val obleVio: ObleVioStrings,
    val calviVik: CalviVikStrings,
    val obtaViaCreator: ObtaViaCreatorStrings,
    val obtaViaCreatorInstruction: ObtaViaCreatorInstructionStrings,
    val zallaTra: ZallaTraStrings,
    val paymentSummary: PaymentSummaryStrings,
    val signature: SignatureStrings,
    val acknowledgement: AcknowledgementStrings,
    val normeTra: NormeTraStrings,
    val apiFailure: ApiFailureStrings,
    val cameraFlow: CameraFlowStrings,
    val ccPhoneCall: CCPhoneCallStrings,
    val customerSupport: CustomerSupportStrings,
    val fenviRexError: FenviRexErrorStrings,
    val evbeNia: EvbeNiaStrings,
    val terminalError: TerminalErrorStrings,
    val fenmeRex: FenmeRexStrings,
    val vehicleNumberInput: VehicleNumberInputStrings,
    val alnoLix: AlnoLixStrings,
    val walletCardBuilder: WalletCardBuilderStrings,
    val pelnoVex: PelnoVexStrings,
    val tripDetails: TripDetailsStrings,
    val singleOptionsSelection: SingleOptionsSelectionStrings,
    val invoice: InvoiceStrings,
    val torvoDex: TorvoDexStrings,
    val paymentPlatformContainer: PaymentPlatformContainerStrings,
    val lanbeNex: LanbeNexStrings,
    val paymentTimeoutPopup: PaymentTimeoutPopupStrings,
    val paymentPlatformView: PaymentPlatformViewStrings,
    val appLanguageSelection: AppLanguageSelectionStrings,
    val root: RootStrings,
    val permission: PermissionStrings,
    val orderFlow: OrderFlowStrings,
    val profileCard: ProfileCardStrings,
    val pendingDocumentsReminderCard: PendingDocumentsReminderCardStrings,
    val drawerItem: DrawerItemStrings,
    val loading: LoadingStrings,
    val suspension: SuspensionStrings,
    val bralaLor: BralaLorStrings,
    val eldeLix: EldeLixStrings,
    val getOnlyIxreDexInput: GetOnlyIxreDexInputStrings,
    val registration: RegistrationStrings,
    val otp: OtpStrings,
    val failure: FailureStrings,
    val norvoLio: NorvoLioStrings,
    val incentive: IncentiveStrings,
    val veltaZa: VeltaZaStrings,
    val countrySelection: CountrySelectionStrings,
    val orderDetails: OrderDetailsStrings,
    val onboardingV2BankDetails: BankDetailsStrings,
    val blockDeveloperOptionsDialog: BlockDeveloperOptionsDialogStrings,
    val cancellationNotificationBottomSheet: CancellationNotificationBottomSheetStrings,
    val elnoTor: ElnoTorStrings,
    val jalvoLio: JalvoLioStrings,
    val calnoRio: CalnoRioStrings,
    val calnoRioV2: CalnoRioV2Strings,
    val talveVan: TalveVanStrings,
    val tripConfig: TripConfigStrings,
    val welveRaPopUp: WelveRaPopUpStrings,
    val twoWPribeTecFailure: TwoWPribeTecFailureStrings,
    val twoWPribeTecImageCapture: TwoWPribeTecImageCaptureStrings,
    val twoWPribeTecStart: TwoWPribeTecStartStrings,
    val rallaViaOptions: RallaViaOptionsStrings,
    val onboarding: OnboardingStrings,
    val onboardingStatus: OnboardingStatusStrings,
    val documentError: DocumentErrorStrings,
    val ownerDetails: OwnerDetailsStrings,
    val myVehicles: MyVehiclesStrings,
    val createVehicle: CreateVehicleStrings,
    val createDriver: CreateDriverStrings,
    val vehicleRegistration: VehicleRegistrationStrings,
    val melverex: MelverexStrings,
    val evmeLioCapture: EvmeLioCaptureStrings,
    val garvoTra: GarvoTraStrings,
    val trainingList: TrainingListStrings,
    val twoWPribeTecSuccess: TwoWPribeTecSuccessStrings,
    val loanCard: LoanCardStrings,
    val loanSuspension: LoanSuspensionStrings,
    val requestLoan: RequestLoanStrings,
    val storefrontCheckout: StorefrontCheckoutStrings,
    val melroVia: MelroViaStrings,
    val noticeBoard: NoticeBoardStrings,
    val sequentialAllocOrderDetails: SequentialAllocOrderDetailsStrings,
    val quaroLin: QuaroLinStrings,
    val renneVik: RenneVikStrings,
    val quasaRex: QuasaRexStrings,
    val teldaVan: TeldaVanStrings,
    val selectedContacts: SelectedContactsStrings,
    val quariVanWarning: QuariVanWarningStrings,
    val mIUISystemAlertWindowPermissionRationale: MIUISystemAlertWindowPermissionRationaleStrings,
    val paymentCollectionV2: PaymentCollectionV2Strings,
    val elviRia: ElviRiaStrings,
    val cyleLia: CyleLiaBottomSheetStrings,
    val jalraLor: JalraLorStrings,
    val talbeRen: TalbeRenStrings,
    val draneVan: DraneVanStrings,
    val brivaLin: BrivaLinStrings,
    val galnoRio: GalnoRioStrings,
    val garvoLorTrips: GarvoLorTripsStrings,
    val draviFen: DraviFenStrings,
    val evveTro: EvveTroStrings,
    val earningsCard: EarningsCardStrings,
    val scheduleOrder: ScheduleOrderStrings,
    val cydeNixV2: CydeNixV2Strings,
    val mivaFen: MivaFenStrings,
    val tellaTo: TellaToStrings,
    val lorbeTro: WeeklyPayoutStrings,
    val paymentLorriTroV2: PaymentLorriTroV2Strings,
    val userDocuments: UserDocumentsStrings,
    val uploadDocument: UploadDocumentStrings,
    val pendingInvoice: NorvaRixStrings,
    val ixdeTra: IxdeTraStrings,
    val invoices: InvoicesStrings,
    val acceptOrderV2: IxdaTiaV2Strings,
    val lanvoTroV2: RallaRelStrings,
    val mideTiaV2: MideTiaString,
    val orderAccepted: OrderAcceptedStrings,
    val taxTrainingInfo: TaxTrainingInfo,
    val cancellationPenaltyInfo: CancellationPenaltyInfoStrings,
    val jaltaRenInfo: JaltaRenStrings,
    val fenneVex: GarvoTixV2Strings,
    val brivoDex: BrivoDexStrings,
    val referAndEarn: ReferAndEarnStrings,
    val videoPlayerStrings: VideoPlayerStrings,
    val zendeTor: ZendeTorStrings,
    val voiceIntentAssistant: PorterObteVoStrings,
    val voiceIntentConsent: ObteVoConsentStrings,
    val voiceIntentResult: ObteVoIntentResultStrings,
    val voiceZalsaRel: ZalsaRelStrings,
    val voiceMilaTro: MilaTroStrings,
    val voiceIntentPopup: ObteVoPopupStrings,
    val filePicker: FilePickerStrings,
    val walletCardV2: WalletCardV2ViewStrings,
) : Marker
