/*
 * Stand-in for the app's backend (the OMS host): a small HTTP server on 127.0.0.1, built on the JDK's
 * own com.sun.net.httpserver, that answers only the calls the app's jobs make, from the state it keeps:
 * registered drivers, the OTPs it issued, auth tokens, online status, and the orders it offered with
 * what became of them (accepted orders become trips). Nothing is canned: a wrong OTP, an unknown token
 * or an order that is no longer open gets the error or refusal the app's own error path reads
 * (ErrorResponse {"status","error"} decoded by zallavik.deserializeV3).
 *
 * Calls served (paths, methods and JSON keys are those of the app's Ktor clients and their models):
 *   POST /partners/{mobile}/login_sessions.json   request or resend an OTP   (RequestOtpApiClient, OtpRemoteDataSource.resendOtp)
 *   PUT  /partners/{mobile}/login_sessions.json   verify it -> LoginSession  (OtpRemoteDataSource.verifyOtp)
 *        (a driver a tester terminated, terminate: refused with status 490 and the reason, VerifyOtpErrorMapper)
 *   GET  /drivers/{driverUuid}/check_go_online_blocked -> GoOnlineStatusAM   (GoOnlineStatusClient, role uuid): allowed,
 *        or blocked for the generic reason a tester gave (blockGoingOnline), or waitlisted (waitlistGoingOnline), or
 *        waitlisted until he pays his registration fee (waitlistForRegistrationFee)
 *   POST /drivers/go_online.json  -> GoOnlineResponse                       (DriverApiClient.goOnline)
 *   POST /drivers/go_offline.json                                           (GoOfflineClient)
 *   POST /drivers/call_record_permission_timestamp.json  when he allowed call recording, kept (DriverApiClient, after going online)
 *   POST /orders/accept_trip      -> AcceptOrderResponse                    (AcceptTripHttpService, AcceptTripApi)
 *   POST /orders/order_display_tracking.json  order events; "reject" skips  (OrderDisplayTrackingHttpService)
 *   POST /api/drivers/v1/orders/new_order_details -> OrderDetailsAM  an order offered to the driver with its booked details
 *        (offerOrder with details; OrderFlowApiImpl.fetchNewOrderDetails, the new-order push's handler)
 *   POST /api/drivers/v1/orders/driver_order_details -> DriverOrderDetails  the driver's current order (his last accepted
 *        order that is not a chained one, none once he or its customer cancelled it, cancelByCustomer) with its booked details and its
 *        chained order's id (the order accepted on it, chained_order_info) (OrderFlowApiImpl.fetchDriverOrderDetails, gateway: the
 *        accepted order's step after the second accept screen; once started, its current stop from the trip's steps; its sub_status once he marked
 *        his arrival at the pickup or the drop; once ended, its fare with what the backend added since,
 *        Order.charges: the fare-update push's fetch); a customer's edit of a stop (editStop) is in its details
 *   GET  /orders/vicinity_radius_info?orderCrn=&driver_uuid= -> ArrivedAtPointVicinityInfoResponse  marking arrival on (enableMarkArrived) or off,
 *        with the waiting-time settings when the backend bills waiting (chargeWaitingTime)
 *   POST /orders/mark_arrived, /orders/start_trip (the customer's OTP, Order.otp), /api/drivers/v1/orders/waypoint_complete,
 *        /orders/end_trip (-> the fare: the booked fare and Order.charges; fare_v1 for an Order.fareV1), /orders/end_job (the rating, once ended)  the trip's steps on the driver's accepted order, kept in Order.steps (OrderFlowApiImpl)
 *   GET  /orders/cancel_reasons_v2?order_id= -> CancellationResponseAm  the reasons a tester added (addCancelReason) for the
 *        driver's running trip; POST /orders/cancel_trip  cancels it for one of them: step "cancelled {id}" (HttpCancellationService)
 *   GET  /api/drivers/v1/orders/{id}/end_trip_vicinity/instructions -> EndTripVicinityInstructionResponse  near the drop: the
 *        trip's Order.trusted and Order.endTripInstruction (EndTripVicinityApi)
 *   POST /daakiya/notif/register  the driver's push token                   (FcmRegistrationIdUploadServiceImpl, gateway)
 *   GET  /chat/user-details?user_type=DRIVER&uuid= -> SendbirdAuthDetails  the driver's chat user, made on the first ask
 *        (SendbirdApi: AuthenticateSendbird, the chat sign-in after login)
 *   POST /chat/initiate -> ChatInfoAM  the chat of his accepted order (ChatInitiateService, gateway: the trip's chat button):
 *        unsupported unless its customer chats (supportChat, which the accept's "chat" tells); its channel, made on the first ask
 *   PUT  /drivers/{driverUuid}/helper_status      -> ActAsHelperConfigV2     (ActAsHelperApiClient)
 *   PUT  /drivers/{driverUuid}/labour_status      -> LabourVASConfig         (LabourVasApiImpl)
 *   PUT  /drivers/{driverUuid}/outstation_status  -> OutstationOrderConfigV2 (OutstationStatusClient)
 *   PUT  /partners/preferences  the app language the driver picked -> his language  (DriverApi.updateLanguage)
 *   GET, POST /drivers/preferences  the outstation states the driver takes  (TalveVanApi)
 *   POST /onboarding/vehicles/verify_again  a vehicle's re-uploaded documents (DocumentVerifierService)
 *   GET  /drivers/{driverUuid}/vehicle_branding_report -> TalbeRaReportAM  (TalbeRaApi, the branding repository's refresh)
 *   GET  /drivers/{driverUuid}/branding/applicable_training -> BrandingTorbeTorAM  the branding training module he must take
 *        first (TalbeRaApi, the request screen's "know more"): the driver's brandingTraining, none unless a tester sets it
 *   POST /drivers/{driverUuid}/vehicle_branding/request  a branding request he makes (TalbeRaApi; the fee in instalments), kept
 *   POST /drivers/audits/trigger {driver_uuid, event_type} -> TwoWAuditResponse  the two-wheeler merchandise audit that a tester
 *        asked of him (requireTwoWheelerAudit; TwoWAuditClient), with an upload URL on this server; 400 when none is asked
 *   POST /drivers/{driverUuid}/branding_audits/{auditId}/verification/v2 {documents}  the audit's photo, uploaded to its URL,
 *        submitted (VerificationAttemptRepoImpl, TwoWAuditSubmitWorker): kept as the audit's photo; 422 without the upload
 *   GET  /api/partner-app-application-data?populate=deep&brand=&locale= -> PartnerStringsResponse  the app's strings in a
 *        language that a tester published (publishStrings), English from the app's bundled strings file, else 404
 *        (DynamicStringsServiceImpl, the strings host; no sign-in)
 *   GET  /branding/request/latest?driver_id=&branding_type=&payment_mode=storefront -> TalbeRaRequestAM  his branding request to
 *        pay for at once (TalbeRaService, the fee's one-time option), opened on the first ask; paid once its payment succeeded
 *   GET  /drivers/app_update  -> AppUpdate {"type"}: the app's versioncode header against the published versions (AppUpdateClient)
 *   POST /push_authenticated  the locations the driver's device uploads (TrackingServiceClient, the tracking gateway: the
 *        country's tracking host; TrackingServiceUploader): his own msisdn's batch, kept (locations)
 *   POST /drivers/heartbeat.json -> HeartbeatResponse  the device's state that the heartbeat worker reports (HeartbeatUploader):
 *        kept, newest last (heartbeats); its unread_count is the driver's unread inbox messages (sendMessage)
 *   POST /drivers/message_read.json -> MessageReadResponse  the device read an inbox message that the backend sent him
 *        (sendMessage; BaseMessage.markAsRead): marked read; unread_count is his messages still unread
 *   POST /drivers/ping_reply.json  the device's answer to a ping push (AppNotificationHandler's pingReply): the ping's
 *        ping_timestamp, kept for his own msisdn, oldest first (pingReplies)
 *   POST /drivers/app_running_session  an app-running session that ended (AppRunningSessionRequest: start, end, reason),
 *        kept, newest last (appRunningSessions)
 *        (the app config's app_running_tracker_mode: trackAppRunning)
 *   POST /drivers/record_app_event.json  an app event that the device records (RecordAppEventWorker: tag, name, location,
 *        order_id), kept for his own msisdn, oldest first (appEvents)
 *   POST /driver/driver_app_events  a batch of the signed-in driver's app events from the event sync (EventSyncClient, gateway:
 *        the Kafka REST endpoint's path; gzipped {"events":[...]}), each event kept, oldest first (syncedEvents)
 *   GET  /training/shelf?trainee&training_language -> {code, success: [TorbeTorApiModel]}  the training modules that a tester
 *        shelved for the driver (his own trainee id only) in that language (shelveTraining; GetAllTrainingModulesApi)
 *   GET  /training/tracker?trainee&module_version_ids -> {code, success: [TorbeTorVersionTrackerApiModel]}  for each of his
 *        shelved module versions asked, the contents that he has seen (seeTrainingContent; GetModuleVersionTrackersApi)
 *   POST /training/tracker {trainee, consumedContents} -> {code, success: "ok"}  contents that he saw on the device, kept as
 *        seen (UploadTrainingTrackersApi; seenTrainingContents); 503 for an upload that a tester made fail (failNextTrainingUpload)
 *   GET  /driver/{mobile}/promotions -> CampaignsResponse                   (CampaignsRemoteDataSource, the home's campaigns card)
 *   POST /supply_docs/file_upload_urls -> FileUploadUrlResponseAM   upload URLs on this server (FileUploadUrlHttpService)
 *   PUT  /uploads/{token}               a file sent to its upload URL (FileUploader, which sends no role headers)
 *   GET  /{bucket}/{key}                an S3-like object a tester put (S3Transfer: AppUpdater, ApkDownloader; no role headers)
 *   GET  /supply_docs/document_types/{id} -> EvmeLioDetailsResponseAm       (EvmeLioApiClient.getDocumentImageDetails)
 *   POST /onboarding/v2/record_document -> EvmeLioAm  an onboardee's uploaded document (EvmeLioApiClient.recordDocumentV2)
 *   POST /onboarding/lead/v3  -> CreateDriverResponseAm  an owner adds a driver with his licence (ZalvaTixApiImpl.createDriverV2)
 *   GET  /onboarding/roles/{ownerRoleUuid}/leads/config -> NewLeadConfig  the cities where supply leads are taken (takeLeads),
 *        the vehicle types each takes and their bodies (LeadServiceImpl.fetchNewLeadConfig: the lead screens' city and type);
 *        the owner's role or a supply lead's own (makeSupplyLead: his sign-in lists a supply_lead role, as the lead flow reads)
 *   POST /onboarding/roles/{ownerRoleUuid}/leads -> CreateNewLeadResponse  an owner registers his vehicle as a supply lead
 *        (LeadServiceImpl.createNewLead): a city, type and body taken there, a new number, his driver's mobile unless he drives;
 *        a supply lead who registers his vehicle becomes its owner, and a new driver when he drives it: an owner role and his
 *        lead role take the place of his supply_lead role (the lead flow's completion fetches his roles again); an owner
 *        role signs the owner's calls on the app gateway (its owner-prioritized role)
 *   GET  /onboarding/documents/document_type_config?geo_region_id=&vehicle_id= -> [DocumentAM]  the documents an onboardee
 *        brings for that region and vehicle (requireDocument); GET /geo_regions/office_info?geo_region_id= -> OfficeDetailsAM
 *        the region's onboarding office (openOffice), 404 while it has none (TelriTraServiceImpl: the UAE expression of interest)
 *   POST /onboarding/complete -> OnboardingDataModel  the confirmation step (OnboardingApi.completeOnboarding): a ready
 *        onboardee's own role is acquired; another role 403, one not ready 422
 *   GET  /onboarding/onboardee/{id}/onboardee_details -> OwnerAndVehiclesDetailAm  the onboardee's stage, his documents and vehicles
 *        (DriverVehicleApiImpl.getMyVehicles: the onboarding and my-vehicles containers)
 *        an owner's onboarding (signUpNewOwner; an owner role only): his stage (MOBILE_VERIFIED until he gives his details,
 *        OWNER_CREATED, then DOCUMENT_VERIFYING), his documents and his vehicles with theirs and their drivers', each
 *        submitted, or rejected with the reason a tester gave (rejectDocument), or not submitted; a vehicle without a driver is
 *        SUBMITTED, one with a driver under review (VERIFYING, late when a tester says: delayReview) or awaiting its fee
 *        (REGISTRATION_READY, for an owner who pays it first: chargeFeeFirst); his background verification (verifyBackground)
 *   POST /supply_ab/fetch_result -> VehicleRegistrationABConfigResponse  the owner's registration fee mode: PreZalriTor when he
 *        pays it before his documents are verified (chargeFeeFirst), else PostZalriTor
 *   GET  /onboarding/onboardee/{id}/owners/new -> OnboardingDocumentsResponseAm  the owner's own documents; POST /onboarding/owners
 *        (CreateOwnerRequest) his name and their copies, kept (DaltaLixApiClient: the owner's details)
 *   GET  /onboarding/onboardee/{id}/vehicles/new/v2 -> RenmeVexFormResponse  the cities, vehicle specs and a vehicle's documents;
 *        POST /onboarding/vehicles (CreateVehicleRequest) a vehicle of a spec in a city with a new number, kept (RenmeVexApi)
 *   POST /supply_registrations/vehicles/eligibility -> RegistrationEligibilityResponse  of the owner's vehicles asked, those ready
 *        to be registered (none while under review; VehicleRegistrationApiImpl, gateway)
 *   GET  /onboarding/onboardee/{id}/leads/new -> DriverFormDetailsResponseAm  the driver form: the owner may drive; the licence
 *        (DriverVehicleApiImpl.getDriverFormDetails)
 *   GET  /drivers/{driverUuid}/documents.json -> DocumentVerificationDataModel  the lead's documents for his owner (DocumentApi2.getDocuments; owner role: makeOwner)
 *   POST /onboarding/v3/record_document -> DocumentVerificationDataModel  the owner records a document of his lead from its
 *        uploaded files (DocumentApi2.captureDocumentsV3, the older document screens' upload)
 *   POST /drivers/{driverUuid}/premium_subscription/ticket?ticket_type=  a call back about premium (PremiumSubscriptionApi)
 *   POST /dummy_client/initiate_payment -> {"payment_id"}  a demo payment of the amount the driver typed (the demo's PaymentApiImpl):
 *        a payment of his on the payment platform, open (INITIATED); GET /dummy_client/verify_payment?payment_id= its status
 *   GET  /api/v1/payment/details?payment_ids= -> GetPaymentDetailsResponse  one of his payments (PaymentApiClient, the platform's
 *        container; 503 for details that a tester made fail: failNextPaymentDetails); POST /api/v1/payment/cancel  an open
 *        one cancelled for the reason sent; POST
 *        /api/v2/payment/initiate_alsavio_collection -> {"merchant_ref_id"}  a gateway order for the part beyond the wallet
 *        (payment3.PaymentApiClient), GET /api/v2/payment/get_status?payment_id= and POST /api/v1/payment/resolve_collection
 *        -> its status (the payment view's check and wallet leg). A payment opens with what the driver's wallet has of it held
 *        (a WALLET collection); its wallet leg, resolved for the whole amount, takes it from the balance and closes it paid.
 *        No other leg pays a payment here.
 *   GET  /paymentsystem/mobile/v2/config -> PaymentSdkConfig  the vendors the payment system collects through (offerPaymentVendor;
 *        payments2.PaymentApiClient on the gateway client); POST /paymentsystem/mobile/vendor_order -> CreatePaymentResponse  an
 *        order with the first vendor offered for one of his gateway orders (the card checkout's session, the web checkout's
 *        page, SyviNo's or Tap's reference, or Juspay's process payload; another vendor 422), or for a wallet recharge's
 *        gateway order (alsavio_recharges: the add-money payment's order); POST /paymentsystem/mobile/v2/process_payment -> {"token"}  the vendor leg's outcome, kept
 *        on that order; a reported success is not taken (PENDING): nothing pays.
 *   GET  /mirirex/pay/{order}  the web checkout vendor's page for its order (no sign-in): it takes no payment, its link declines.
 *   GET  /inventory/prices?inventory_id=&... -> [StorefrontCheckoutInfoAM]  the storefront's item (StorefrontCheckoutService): the
 *        registration fee, none while a tester has it unpriced (priceRegistrationFee), or the branding fee for a driver with a
 *        branding request to pay for at once; POST /storefront/generate_order -> {"payment_ref"}  an order for it (GenerateOrderHttpService): a
 *        payment of his on the payment platform, open (INITIATED), of the item's price
 *   GET  /plutus/partner/eligibility?loan_type= -> LoanOfferAm  the personal loan a tester offers the driver (offerLoan), else
 *        ineligible (LoanApiImpl, the wallet's loan card)
 *   GET  /api/v1/payment/history?offset_ts=&num_payments= -> PaymentHistoryApiModel  a page of his payments, newest first,
 *        begun before offset_ts (epoch seconds; -1: from the newest), with the next page's offset_ts (PaymentHistoryApiClient); 503 once
 *        for a page that a tester made fail (failNextPaymentHistoryPage)
 *   GET  /drivers/wallet?msisdn=&txn_offset_value= -> WalletApiModel  the wallet and a page of its entries (WalletApi.fetchWallet)
 *   POST /drivers/wallet/withdraw?msisdn= -> WalletWithdrawResponseApiModel  up to the withdrawable amount (WalletApi.withdraw)
 *   POST /drivers/{driverUuid}/wallet/alsavio_recharges -> CreateAlsavioRechargeResponseApiModel  a recharge the driver starts
 *        (AlsavioRechargeApi, the payment's first step): a RECHARGE entry of his wallet, pending, which puts no money in the
 *        wallet until a tester's payRecharge reports the payment gateway paid (the gateway's own stand-in answers unpaid)
 *   GET  /partner/cash_collection/status -> TalbeRenStatusResponse  the cash the driver holds from his trips' cash, less his
 *        deposits, against the cash rules (TalbeRenApiClient, the cash-held screen)
 *   GET  /partner/cash_collection/ledger?start_date=&end_date= -> LedgerResponse  the cash taken and deposited in that period
 *        (UTC days, both inclusive), oldest first, each at its time in ms (ts) with the cash held after it; months: back to the first entry's month
 *   GET, POST, PATCH /owner/{ownerRoleUuid}/bank_account_info -> BankDetailsResponse  the owner's bank account (BankDetailsApi:
 *        read, add, edit); what is added or edited is kept under review (PENDING) until a tester's reviewBankAccount
 *   GET  /drivers/{mobile}/ledger/0.json -> WalletBalanceHolder  the wallet's balance for the home's wallet card (WalletBalanceApi)
 *   GET  /drivers/{mobile}/today_earning -> DortaVexResponse  today's trip earnings and credits from the wallet (EarningsRemoteSource)
 *   GET  /drivers/{mobile}/get_weekly_earning_report?max_week_start_date= -> CydeNixReportResponseApiModel  the trips' earnings
 *        by week and day (HttpCydeNixService, the earnings screens)
 *   GET  /driver/earning_report?start_date=&end_date=&type= -> GarvoLorResponse  the trips' earnings of those days (UTC), by day,
 *        each trip what its order put in the wallet (GarvoLorApiImpl: the earnings home's today, the monthly report, its trips)
 *   GET  /driver/earning_report/monthly_summary -> MonthlyReportSummaryResponse  this month back to his first trip's (EarningRemoteRepository)
 *   GET  /drivers/earnings/order_report?msisdn=&order_id= -> VeldeNorReportApiModel  a trip's earning lines and their wallet
 *        settlements (HttpEarningsService, the order's earning details)
 *   GET  /drivers/wallet/tds_deduction?order_id= -> DorlaVoApiResponse  the TDS deducted for a trip: the wallet's "T.D.S." entries
 *        "For : {order}" against the order's entries, his PAN's status (HttpWalletRepo, HttpEarningsService: the TDS details);
 *        the order report's tax_deducted lists them
 *   GET  /partnerplatform/v1/homepage/flash_cards -> FlashCardsAM  the trip incentive campaigns a tester runs for the driver
 *        (runIncentiveCampaign) with his trips, missed and cancelled orders in each period against its limits (FlashCardsApiClient);
 *        the app config's enable_flash_cards: enableFeature
 *   GET  /drivers/payout/invoices?msisdn=&year=&uuid= -> InvoiceListResponseAM  his invoices of that year that the backend issued
 *        (issueInvoice); GET /drivers/payout/invoice_details?invoice_number=&uuid= -> InvoiceDetailsResponseAM  one of them: its
 *        month's trips and settlement, the fee and VAT billed (HttpInvoiceService, the wallet's invoices)
 *   GET  /partners/{mobile}/fetch_role?country= -> LoginSession  the signed-in driver's roles and app config again (DriverRoleApiImpl,
 *        the root's role fetch once a driver is signed in)
 *        (the app config's firestore_mode: the driver's location requests' Firestore mode that a tester set, setFirestoreMode;
 *        its last_gps_allowed_timegap: how long his device may go without a GPS fix, setGpsAllowedGap)
 *   GET  /partnerplatform/v1/homepage/banners/config?driver_uuid= -> NoticeBoardResponse  the banners published on the notice board
 *        (NoticeBoardRepository, the online home's notice board); the app config's enable_noticeboard is on while there are banners
 *   GET  /partnerplatform/v1/primeprogram/performance_metrics/{driverUuid} -> ExperimentalPerformanceResponse  his trips and acceptance
 *        while a tester has him in the prime program (enrolInPrime: the app config's prime_program_display_mode), the home's performance card
 *   GET  /partnerplatform/{v1,v2}/primeprogram/details/{driverUuid} -> DrabeLorResponse  his place in the prime program (prime after
 *        10 trips; until then the card's tap opens the program's sheet), the prime performance card of prime mode 1 (DrabeLorRemoteSource)
 *   GET  /drivers/{driverUuid}/training.json -> TrainingApiModel  the driver's training (TrainingApiClient, the training repository's
 *        refresh): the steps a tester assigned him (assignTrainingStep; a video step with its thumbnail's url); with none pending, his training is completed (an
 *        onboardee with none assigned yet is a trainee still); the onboarding status reports the same training
 *        (an onboardee's under his lead role: /leads/{roleUuid}/training.json)
 *   PUT  /drivers/{driverUuid}/training/{stepId}.json -> TrainingApiModel  a training step he finished (TrainingApiClient
 *        .setTrainingComplete; an onboardee's under /leads/): the step takes the status sent
 *   POST /drivers/{driverUuid}/dummy_order.json  a dummy order the driver asks for while his dummy order step is pending
 *        (TrainingApiClient.createDummyOrder; dummyOrders reads them back)
 *   GET  /drivers/{driverUuid}/order_restriction -> SyriLiaApiModel  the driver's order restriction (SyriLiaApi, the home's refresh):
 *        the one a tester put (restrictOrders) until its minutes run out, else unpunished
 *   PUT  /drivers/{driverUuid}/training_lang -> TrainingConfig  the training language he chose (LanguageApi, QuariTraRepositoryImpl);
 *        the app config carries it as its training_config from then on (or once a tester says he chose it, chooseTrainingLanguage)
 *   POST /drivers/{mobile}/referrals.json, /drivers/{mobile}/referral/customers.json -> ReferralResponseAM  the contacts the
 *        driver refers as partners or customers: a number that is a driver here or was referred before fails with the reason
 *        (ContactSelectionReferralRepoImpl, the contact pickers' invite, the older referral screen's customer referral)
 *   GET  /drivers/{driverUuid}/referral_campaign.json, customer_referral_campaign.json -> ReferralCampaignsApiModel  the
 *        referral campaign a tester runs (runReferralCampaign) for referring partners or customers; 404 while none runs
 *   GET  /drivers/{driverUuid}/referrals/stats.json, referral/customer/stats.json -> ReferralStatsApiModel  the driver's
 *        referrals that count (partners he referred who have signed in here since; every customer he referred) and the
 *        credit they earned him under the campaign (HttpReferAndEarnService: the refer-and-earn RIB, the older referral screen)
 *   GET  /drivers/v1/app/config?msisdn= -> AppConfigResponse  the app config's features, those a tester switched on (enableFeature)
 *        on, the rest off (AppConfigRemoteRepository, the home's refresh)
 *   POST /drivers/suff_orders_report.json -> SuffOrdersResponse  the driver reports that he gets sufficient orders (SuffOrdersApi,
 *        the older help screen): kept with its time, the message numbers his reports
 *   POST /drivers/guide.json -> GuideResponse  the guides published (publishGuide, addGuideSlide) since the version the app holds
 *        (GuideService, the older guide screen); GET /guides/slides/{id} a slide's file, at the url the guide gives
 *   GET  /delivery_note/pending_requests?driver_uuid= -> PendingDeliveryNotesResponse  the delivery notes the driver owes for
 *        his trips while a copy is not delivered, which a tester asks of him (requestDeliveryNote; DeliveryNoteApiImpl, the
 *        home's pending-notes card and list)
 *   GET  /delivery_note/pending_request?order_id=&driver_uuid= -> ZallaTraDetailResponse  the note he owes for that order (the
 *        end-trip upload sheet); PUT /delivery_note/update_status (UpdateDNStatusRequest) sets its copies' statuses;
 *        PUT /delivery_note/cancel (CancelPodRequest) -> CancelPodResponse  the customer gave no copy (the proof-of-delivery
 *        nudge's "no"): the note's soft copy that he owes for the order is CANCELLED, is_success false when he owes none
 *   GET  /schedule/order/partner_configs?driverUuid= -> ScheduleOrderPartnerConfigResponse  the scheduled-orders tray is on for
 *        a driver whom a tester lets take scheduled orders (takeScheduledOrders; ScheduleOrderPartnerConfigClient, gateway)
 *   GET  /schedule/order/tray?orderType=open|accepted&driverUUID=&page=&size= -> ScheduleOrderListResponse  a page of the
 *        scheduled orders still open (for such a driver) or those he accepted, oldest first (ScheduleOrderHttpService)
 *   POST /schedule/order/accept -> AcceptScheduleOrderResponse  he accepts an open one; one taken already, or none, fails with
 *        AcceptScheduleOrderErrorResponse's ALREADY_ACCEPTED or SCHEDULE_ORDER_NOT_FOUND (ScheduleOrderHttpService.acceptOrder)
 *   GET  /schedule/order/{id}/deallocate?driver_uuid= -> DeAllocationStatusResponse  whether he may give back an order he
 *        accepted (he may while he holds it; ScheduleOrderHttpService.getDeAllocationStatus, the go-to-trip sheet)
 * Calls after login carry the role headers (roleuuid, roletoken) that the app's clients add.
 *
 * A tester plays the outside world through the Java methods: otpSentTo (the SMS the driver reads),
 * offerOrder (the backend offers an order to a driver), permitState (a state the driver may take
 * outstation trips to), openPayment (a payment the backend asks of the driver), offerPaymentVendor (a vendor the payment
 * system collects through), offerLoan (a personal loan offered),
 * setBranding (where the driver's vehicle branding stands), publishAppVersions (the app's
 * newest version in the store, and the oldest that may still be used), promote (a campaign the
 * backend runs for the driver), walletEntry (money the backend moves in or out of the driver's wallet: a
 * recharge, a trip fee), publishBanner (a banner on the drivers' notice board), takeLeads (a city, vehicle
 * type and bodies where the backend takes supply leads), collectCash and depositCash (cash the driver took on a trip,
 * cash he deposited), reviewBankAccount (the owner's bank account approved or rejected), offerSupportPage (the driver's support page), runReferralCampaign (the referral campaign for
 * referring partners or customers), assignTrainingStep and finishTrainingStep (a step of the driver's training, one he finished), takeScheduledOrders and
 * scheduleOrder (a driver let take scheduled orders, an order a customer booked ahead), requestDeliveryNote (a delivery
 * note the driver owes for a trip), giveOwnerVehicle (a vehicle an owner added, with its driver), addCallingReason and setVehicleType (the reasons asked before a call during a trip,
 * and the driver's vehicle), makeSupplyLead (a supply lead), publishStrings (the app's strings in a language), supportChat
 * (an order's customer who chats), and reads the state back.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.CodedInputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public final class BackendStandIn {

    /** A location the driver's device uploaded: where, on which order (empty for none) and when (the device's time, ms). */
    public static final class TrackedLocation {
        public final double latitude;
        public final double longitude;
        public final String orderId;
        public final long driverTimestamp;

        TrackedLocation(double latitude, double longitude, String orderId, long driverTimestamp) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.orderId = orderId;
            this.driverTimestamp = driverTimestamp;
        }
    }

    public static final class Driver {
        public final int id;
        public final String uuid;
        public final String mobile;
        public final String authToken;
        public String language;
        public boolean online;
        public String pushToken;
        public String mqttClientId;
        /** The driver's user on the chat service, made when the app first asks for it (chat/user-details); null before. */
        public String chatUserId;
        /** Trip settings as last set, by their status key (helper_status, labour_status, outstation_status): Enabled or Disabled. */
        public final Map<String, String> tripSettings = new LinkedHashMap<>();
        /** The training module that a trip setting names, by its status key. */
        public final Map<String, String> tripSettingTrainings = new LinkedHashMap<>();
        /** Outstation states offered to the driver (id -> name) and the ids he chose. */
        public final Map<String, String> permittedStates = new LinkedHashMap<>();
        public final List<String> preferredStates = new ArrayList<>();
        /** Vehicles sent to be verified again (vehicle id -> the document copies sent), awaiting review. */
        public final Map<String, List<String>> verificationRequests = new LinkedHashMap<>();
        /** Where the vehicle's branding stands, and since when. */
        public BrandingStatus branding = BrandingStatus.NOT_BRANDED;
        public Instant brandingSince;
        /** The branding training module he must take before the fee (a tester's); none by default. */
        public String brandingTraining;
        /** The branding requests he made (CreateTalbeRaRequestAM: config_id, requested_at), oldest first. */
        public final List<JsonObject> brandingRequests = new ArrayList<>();
        /** His branding request to be paid for at once on the storefront (TalbeRaRequestAM), opened on the first ask for it. */
        public JsonObject storefrontBrandingRequest;
        /** The documents recorded for the driver's onboarding, in the order they were recorded. */
        public final List<DocumentCopy> documents = new ArrayList<>();
        /** The drivers this owner added for his vehicles, with their licences. */
        public final List<Lead> leads = new ArrayList<>();
        /** The types of the premium-subscription tickets the driver raised (a call back asked for), in order. */
        public final List<String> premiumTickets = new ArrayList<>();
        /** The personal loan offered to him (its largest amount and how long it takes; null: none). */
        public Integer loanMaxAmount;
        public String loanDuration;
        /** His payments on the payment platform, oldest first. */
        public final List<Payment> payments = new ArrayList<>();
        /** When the driver reported from the help screen that he gets sufficient orders (SuffOrdersApi). */
        public final List<Instant> suffOrdersReports = new ArrayList<>();
        /** The locations his device uploaded to the tracking gateway, oldest first. */
        public final List<TrackedLocation> locations = new ArrayList<>();
        /** The heartbeats the driver's device sent (HeartbeatRequest), oldest first. */
        public final List<JsonObject> heartbeats = new ArrayList<>();
        /** The inbox messages the backend sent the driver (sendMessage), by id, oldest first: true once his device read it. */
        public final Map<Integer, Boolean> messages = new LinkedHashMap<>();
        /** The ping pushes' timestamps that the driver's device answered (PingRequest), oldest first. */
        public final List<Long> pingReplies = new ArrayList<>();
        /** The app-running sessions the driver's device reported when they ended (AppRunningSessionRequest), oldest first. */
        public final List<JsonObject> appRunningSessions = new ArrayList<>();
        public final List<JsonObject> appEvents = new ArrayList<>();
        /** The app events that his device's event sync posted (the Kafka REST endpoint), oldest first. */
        public final List<JsonObject> syncedEvents = new ArrayList<>();
        /** Training modules shelved for him (TorbeTorApiModel, with their "language"), and the contents he has seen (id -> when). */
        public final List<JsonObject> trainingShelf = new ArrayList<>();
        public final Map<String, Long> seenTrainingContents = new LinkedHashMap<>();
        /** The wallet: its balance, its version (raised on each change) and its entries, oldest first. */
        public float walletBalance;
        public long walletVersion = 1;
        /** Whether the backend has given the driver the newer recharge (the wallet card's V2 widget). */
        public boolean walletRechargeV2;
        public final List<WalletEntry> walletEntries = new ArrayList<>();
        /** The cash the driver took on trips (CASH, positive) and deposited (DEPOSIT, negative), oldest first. */
        public final List<CashEntry> cashEntries = new ArrayList<>();
        /** The bank account of his owner role: its number and IFSC (null until he adds one), and its review status. */
        public String bankAccountNumber;
        public String bankIfsc;
        public String bankStatus;
        public String bankRejectionReason;
        /** The numbers the driver referred as partners, and those he referred as customers, in the order he referred them. */
        public final List<String> referred = new ArrayList<>();
        public final List<String> referredCustomers = new ArrayList<>();
        /** The campaigns the backend runs for the driver, in the order they were started. */
        public final List<Campaign> campaigns = new ArrayList<>();
        /** The incentive campaigns he is in (his flash cards), in the order they were started. */
        public final List<IncentiveCampaign> incentiveCampaigns = new ArrayList<>();
        /** The monthly invoices the backend issued him (their month's first day by invoice number), oldest first. */
        public final Map<String, LocalDate> invoices = new LinkedHashMap<>();
        /** Each invoice's platform fee and VAT on it, by invoice number. */
        public final Map<String, float[]> invoiceFees = new LinkedHashMap<>();
        /** When the driver's app reported that he allowed his calls to be recorded (after going online); null: never. */
        public Instant callRecordPermissionAt;
        /** His vehicle's type as the app config gives it (vehicle_type, e.g. "2 Wheeler"); null: none given. */
        public String vehicleType;
        /** The two-wheeler merchandise audit asked of him (requireTwoWheelerAudit); null: none. */
        public TwoWheelerAudit twoWheelerAudit;

        Driver(int id, String mobile, String language) {
            this.id = id;
            this.uuid = UUID.randomUUID().toString();
            this.mobile = mobile;
            this.authToken = UUID.randomUUID().toString();
            this.language = language;
        }
    }

    public enum OrderState { OFFERED, ACCEPTED, SKIPPED }

    /** A vehicle's branding: none; branded (verified) and never audited; branded with an audit started, its photos not yet sent. */
    public enum BrandingStatus { NOT_BRANDED, BRANDED, AUDIT_STARTED }

    /** A recorded copy of a document: its id, type, the vehicle it was sent for (null: none), and its images by face. */
    public static final class DocumentCopy {
        public final String copyId;
        public final String typeId;
        public final String vehicleId;
        public final Map<String, byte[]> images;

        DocumentCopy(String copyId, String typeId, String vehicleId, Map<String, byte[]> images) {
            this.copyId = copyId;
            this.typeId = typeId;
            this.vehicleId = vehicleId;
            this.images = images;
        }
    }

    /** A driver an owner added: name, mobile, whether the owner drives himself, the vehicle, and the licence recorded for him. */
    public static final class Lead {
        public final String name;
        public final String mobile;
        public final boolean ownerDriving;
        public final String vehicleId;
        public final DocumentCopy licence;

        Lead(String name, String mobile, boolean ownerDriving, String vehicleId, DocumentCopy licence) {
            this.name = name;
            this.mobile = mobile;
            this.ownerDriving = ownerDriving;
            this.vehicleId = vehicleId;
            this.licence = licence;
        }
    }

    /** Money moved in (positive) or out of a wallet: what for, when (epoch seconds) and the order it belongs to (null: none). */
    public static final class WalletEntry {
        public final String title;
        public final String subtitle;
        public final float amount;
        public final long at;
        public final String orderId;
        /** For a recharge the driver started: its gateway order id, its state (PENDING until paid, then COMPLETED) and how it was paid. */
        public String rechargeOrderId;
        public String rechargeStatus;
        public String paymentMethod;
        /** For a recharge: its gateway order's payment, which the payment system's vendor orders (vendor_order) are for. */
        public Payment rechargePayment;

        WalletEntry(String title, String subtitle, float amount, long at, String orderId) {
            this.title = title;
            this.subtitle = subtitle;
            this.amount = amount;
            this.at = at;
            this.orderId = orderId;
        }
    }

    /** Cash the driver took (positive) or deposited (negative): its type (TransactionType), title, time (epoch seconds) and what for. */
    public static final class CashEntry {
        public final String type;
        public final String title;
        public final long at;
        public final String targetId;
        public final float amount;

        CashEntry(String type, String title, long at, String targetId, float amount) {
            this.type = type;
            this.title = title;
            this.at = at;
            this.targetId = targetId;
            this.amount = amount;
        }
    }

    /** A payment on the payment platform: its id, amount, the service it pays for and its title, when it began (ms) and its status (PaymentStatusApiModel). */
    public static final class Payment {
        public final String id;
        public final int amount;
        public final String serviceId;
        public final String title;
        public final long initiatedAt = System.currentTimeMillis();
        public JsonObject status = new JsonObject();
        /** The gateway order opened for its part beyond the wallet (initiate_alsavio_collection), if any, and its amount. */
        public String gatewayOrder;
        public int gatewayAmount;
        /** The payment system's orders with its vendor for the gateway order (vendor_order), oldest first. */
        public final List<VendorOrder> vendorOrders = new ArrayList<>();
        /** The wallet transaction that holds what the driver's wallet had of its amount when it opened, if any, and how much. */
        public String walletTxn;
        public int heldWallet;

        Payment(String id, int amount, String serviceId, String title) {
            this.id = id;
            this.amount = amount;
            this.serviceId = serviceId;
            this.title = title;
            status.addProperty("type", "INITIATED");
            status.addProperty("held_wallet_amount", 0);
            status.addProperty("usable_wallet_balance", 0);
            status.add("held_wallet_txn_id", JsonNull.INSTANCE);
        }
    }

    /**
     * The payment system's order with a vendor for a gateway order (vendor_order): its id, the vendor chosen, the vendor's
     * payment session, and the outcome the vendor's leg reported (process_payment: FAILED, CANCELLED, ...; PENDING till then).
     */
    public static final class VendorOrder {
        public final String id;
        public final String vendor;
        public final String sessionId;
        public String status = "PENDING";
        public String errorMessage;

        VendorOrder(String id, String vendor, String sessionId) {
            this.id = id;
            this.vendor = vendor;
            this.sessionId = sessionId;
        }
    }

    /** A file upload URL the stand-in issued: for whom, and the bytes once sent. */
    private static final class Upload {
        final Driver driver;
        byte[] bytes;

        Upload(Driver driver) {
            this.driver = driver;
        }
    }

    /** A two-wheeler merchandise audit: its id, the document that its photo is, the photo's upload, the event that started it. */
    public static final class TwoWheelerAudit {
        public final String id;
        public final int documentId;
        final String uploadToken;
        /** The event at which the app started it (GO_ONLINE, START_TRIP, ...); null: not started. */
        public String eventType;
        /** The photo submitted for it; null: none yet. */
        public byte[] photo;

        TwoWheelerAudit(String id, int documentId, String uploadToken) {
            this.id = id;
            this.documentId = documentId;
            this.uploadToken = uploadToken;
        }
    }

    /** A promotional campaign: its title, the page it opens (null: none) and the app event it records. */
    public static final class Campaign {
        public final String title;
        public final String url;
        public final String eventName;

        Campaign(String title, String url, String eventName) {
            this.title = title;
            this.url = url;
            this.eventName = eventName;
        }
    }

    /**
     * An incentive campaign: its id, its period (epoch ms), its payout ladder (trips to reach, the incentive for them), its banner
     * and the missed and cancelled orders it allows.
     */
    public static final class IncentiveCampaign {
        public final String id;
        public final long startMs;
        public final long endMs;
        public final int[][] payouts;
        public final String bannerText;
        public final int missedLimit;
        public final int cancelledLimit;

        IncentiveCampaign(String id, long startMs, long endMs, int[][] payouts, String bannerText, int missedLimit, int cancelledLimit) {
            this.id = id;
            this.startMs = startMs;
            this.endMs = endMs;
            this.payouts = payouts;
            this.bannerText = bannerText;
            this.missedLimit = missedLimit;
            this.cancelledLimit = cancelledLimit;
        }
    }

    /** A banner on the drivers' notice board: its id, name, image, the link it opens (null: none) and its priority. */
    public static final class Banner {
        public final String uuid;
        public final String name;
        public final String imageUrl;
        public final String redirectionUrl;
        public final int priority;

        Banner(String uuid, String name, String imageUrl, String redirectionUrl, int priority) {
            this.uuid = uuid;
            this.name = name;
            this.imageUrl = imageUrl;
            this.redirectionUrl = redirectionUrl;
            this.priority = priority;
        }
    }

    public static final class Order {
        public final String id;
        public final String driverUuid;
        public OrderState state = OrderState.OFFERED;
        /** When the backend offered it (epoch ms). */
        public final long offeredAt = System.currentTimeMillis();
        /** What the customer booked (OrderDetailsAM: "order", "new_order_config"), when a tester gave it. */
        JsonObject details;
        /** The driver's order that this one was accepted after, as his next (chained) order; null for an order of its own. */
        String baseOrderId;
        /** The customer's trip OTP (issued when the order is accepted) and the trip's steps so far ("arrived PICKUP", "started", ...). */
        public String otp;
        public final List<String> steps = new ArrayList<>();
        /** Whether the order is trusted, and whether the driver is shown the end-trip instruction sheet near its drop. */
        public boolean trusted = true;
        public boolean endTripInstruction;
        /** What the backend adds to the booked fare once the trip has ended (a waiting-time charge, a toll), by fare component type. */
        public final Map<String, Float> charges = new LinkedHashMap<>();
        /** Whether the customer chats with the driver on this order (supportChat); its chat's channel, made on the first initiate. */
        public boolean chat;
        public String chatChannel;
        /** Whether the backend gives the ended trip's fare in its first form (fare_v1: the fare summary), not as fare_v2. */
        public boolean fareV1;

        Order(String id, String driverUuid) {
            this.id = id;
            this.driverUuid = driverUuid;
        }
    }

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Driver> driversByMobile = new LinkedHashMap<>();
    private final Map<String, String> issuedOtps = new LinkedHashMap<>();
    private final Map<String, String> languages = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Order> trips = new ArrayList<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    /** The banners published on the drivers' notice board, in the order they were published. */
    private final List<Banner> banners = new ArrayList<>();
    private int nextCopyId = 1;
    private int nextDriverId = 1;
    private int nextOrderId = 1;
    private int nextPaymentId = 1;
    private int nextVendorOrderId = 1;
    /** The vendors the payment system collects through (PaymentGateway names), each with its currency, the first chosen first. */
    private final Map<String, String> paymentVendors = new LinkedHashMap<>();
    private int nextMessageId = 1;
    /** The app's newest version code in the store, and the oldest one that may still be used (0: none published). */
    private int latestVersionCode;
    private int minimumVersionCode;

    private BackendStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on 127.0.0.1 at the given port (0 takes a free one). */
    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn standIn = new BackendStandIn(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        standIn.server.createContext("/", standIn::handle);
        standIn.server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String host() {
        return "127.0.0.1";
    }

    /** The last OTP sent to this mobile number and not yet used: the SMS the driver reads; null if none. */
    public synchronized String otpSentTo(String mobile) {
        return issuedOtps.get(mobile);
    }

    public synchronized Driver driver(String mobile) {
        return driversByMobile.get(mobile);
    }

    /** Offers a new order to the driver with this mobile number and returns its id. */
    public synchronized String offerOrder(String mobile) {
        Driver driver = driversByMobile.get(mobile);
        if (driver == null) throw new IllegalStateException("no driver registered with " + mobile);
        Order order = new Order(String.valueOf(nextOrderId++), driver.uuid);
        orders.put(order.id, order);
        return order.id;
    }

    /**
     * Offers a new order to the driver with this mobile number, with the details the customer booked (an OrderDetailsAM's
     * JSON: the order's stops and fare, the offer's config), which its new-order push fetches; returns its id.
     */
    public synchronized String offerOrder(String mobile, String detailsJson) {
        String id = offerOrder(mobile);
        orders.get(id).details = JsonParser.parseString(detailsJson).getAsJsonObject();
        return id;
    }

    /**
     * The customer edits a stop of the order (its index in the booked waypoints): its address and place; the order's details,
     * which the driver's order details give, say that a stop was updated later.
     */
    public synchronized void editStop(String orderId, int index, String address, double lat, double lng) {
        JsonObject info = orders.get(orderId).details.getAsJsonObject("order").getAsJsonObject("waypoint_info");
        JsonObject place = info.getAsJsonArray("waypoints").get(index).getAsJsonObject()
                .getAsJsonObject("location_details").getAsJsonObject("place");
        place.addProperty("locality_address", address);
        place.addProperty("full_address", address);
        JsonObject location = new JsonObject();
        location.addProperty("lat", lat);
        location.addProperty("long", lng);
        place.add("location", location);
        info.addProperty("waypoint_updated_later", true);
    }

    /** The customer of this order chats with its driver: the accepted order offers the trip's chat. */
    public synchronized void supportChat(String orderId) {
        orders.get(orderId).chat = true;
    }

    /** The app's strings in each language that a tester published on the strings service, by locale code (hi-IN, ...). */
    private final Map<String, JsonObject> publishedStrings = new LinkedHashMap<>();

    /** Publishes the app's strings in a language (a PartnerStrings JSON, as the app's bundled English strings file). */
    public synchronized void publishStrings(String locale, String partnerStringsJson) {
        publishedStrings.put(locale, JsonParser.parseString(partnerStringsJson).getAsJsonObject());
    }

    /** Offers the driver with this mobile number outstation trips to a state. */
    public synchronized void permitState(String mobile, String id, String name) {
        driversByMobile.get(mobile).permittedStates.put(id, name);
    }

    /** Offers the driver with this mobile number a trip setting by its status key (helper_status, ...), off until he turns it on. */
    public synchronized void offerTripSetting(String mobile, String statusKey) {
        // A driver who has not signed in yet is registered as his first sign-in would.
        driversByMobile.computeIfAbsent(mobile, m -> new Driver(nextDriverId++, m, languages.get(m)))
                .tripSettings.putIfAbsent(statusKey, "Disabled");
    }

    /** As offerTripSetting, the setting naming its training module (helper_training_id, ...). */
    public synchronized void offerTripSetting(String mobile, String statusKey, String trainingModuleId) {
        offerTripSetting(mobile, statusKey);
        driversByMobile.get(mobile).tripSettingTrainings.put(statusKey, trainingModuleId);
    }

    /** Records where the vehicle branding of the driver with this mobile number stands, from now. */
    public synchronized void setBranding(String mobile, BrandingStatus status) {
        Driver driver = driversByMobile.get(mobile);
        driver.branding = status;
        driver.brandingSince = Instant.now();
    }

    /** Publishes a new version of the app in the store (latest) and retires the versions below minimum. */
    public synchronized void publishAppVersions(int minimum, int latest) {
        minimumVersionCode = minimum;
        latestVersionCode = latest;
    }

    /** Starts a campaign for the driver with this mobile number; the home's campaigns card lists it. */
    public synchronized void promote(String mobile, String title, String url, String eventName) {
        driversByMobile.get(mobile).campaigns.add(new Campaign(title, url, eventName));
    }

    /**
     * The backend runs a trip incentive campaign for the driver from start to end: payouts are its ladder, each {trips to
     * reach, incentive for them}, with the missed and cancelled orders it allows; his flash card counts his trips, missed
     * and cancelled orders in that period.
     */
    public synchronized void runIncentiveCampaign(String mobile, String id, Instant start, Instant end, int[][] payouts,
            String bannerText, int missedLimit, int cancelledLimit) {
        driversByMobile.get(mobile).incentiveCampaigns.add(new IncentiveCampaign(id, start.toEpochMilli(), end.toEpochMilli(), payouts,
                bannerText, missedLimit, cancelledLimit));
    }

    /** The backend issues the driver his invoice for a month (its first day): the platform fee and VAT on it; returns its number. */
    public synchronized String issueInvoice(String mobile, LocalDate month, float platformFee, float vat) {
        Driver driver = driversByMobile.get(mobile);
        String number = "INV-" + month.getYear() + "-" + String.format("%02d", month.getMonthValue()) + "-" + driver.id;
        driver.invoices.put(number, month.withDayOfMonth(1));
        driver.invoiceFees.put(number, new float[] {platformFee, vat});
        return number;
    }

    /** Publishes a banner on the drivers' notice board (their home page) and returns its id. */
    public synchronized String publishBanner(String name, String imageUrl, String redirectionUrl, int priority) {
        Banner banner = new Banner(UUID.randomUUID().toString(), name, imageUrl, redirectionUrl, priority);
        banners.add(banner);
        return banner.uuid;
    }

    /** The prime program's display mode (the app config's prime_program_display_mode) of each driver in the program, by his mobile number. */
    private final Map<String, String> primeModes = new LinkedHashMap<>();

    /** Puts the driver with this mobile number in the prime program, shown in this display mode (PRIMEV1, PRIMEV1_OLD or PRIMEV2). */
    public synchronized void enrolInPrime(String mobile, String displayMode) {
        primeModes.put(mobile, displayMode);
    }

    /** The app-running tracker's mode (the app config's app_running_tracker_mode) of each driver that the backend tracks, by his mobile number. */
    private final Map<String, String> appRunningModes = new LinkedHashMap<>();

    /** Has the app of the driver with this mobile number track its running sessions in this mode (always, online or in_order). */
    public synchronized void trackAppRunning(String mobile, String mode) {
        appRunningModes.put(mobile, mode);
    }

    /** The Firestore mode of each driver's location requests (the app config's firestore_mode), by his mobile number. */
    private final Map<String, String> firestoreModes = new LinkedHashMap<>();

    /** Lets the server's location requests reach the driver with this mobile number in this Firestore mode (fs_off, fs_always, fs_online, ...). */
    public synchronized void setFirestoreMode(String mobile, String mode) {
        firestoreModes.put(mobile, mode);
    }

    /** How long each driver's device may go without a GPS fix (the app config's last_gps_allowed_timegap, ms), by his mobile number. */
    private final Map<String, Long> gpsAllowedGaps = new LinkedHashMap<>();

    /** The device of the driver with this mobile number has a GPS issue once it goes this long (ms) without a fix. */
    public synchronized void setGpsAllowedGap(String mobile, long gapMs) {
        gpsAllowedGaps.put(mobile, gapMs);
    }

    /** The backend asks the driver with this mobile number to pay for a service (its id and title) on the payment platform: an open payment's id. */
    public synchronized String openPayment(String mobile, int amount, String serviceId, String title) {
        return newPayment(driversByMobile.get(mobile), amount, serviceId, title).id;
    }

    /** The drivers whose next payment history page a tester made fail, by mobile number. */
    private final Set<String> failingHistoryPages = new HashSet<>();

    /** The next payment history page that the driver with this number asks for fails (503); the one after loads. */
    public synchronized void failNextPaymentHistoryPage(String mobile) {
        failingHistoryPages.add(mobile);
    }

    /** The drivers whose next payment details a tester made fail, by mobile number. */
    private final Set<String> failingPaymentDetails = new HashSet<>();

    /** The next payment details that the driver with this number asks for fail (503); the ones after load. */
    public synchronized void failNextPaymentDetails(String mobile) {
        failingPaymentDetails.add(mobile);
    }

    /** A payment of the driver's opened on the payment platform: what his wallet has of its amount is held for its wallet leg. */
    private Payment newPayment(Driver driver, int amount, String serviceId, String title) {
        Payment payment = new Payment("pay-" + nextPaymentId++, amount, serviceId, title);
        payment.heldWallet = Math.max(0, Math.min(amount, (int) driver.walletBalance));
        if (payment.heldWallet > 0) {
            payment.walletTxn = "wtxn-" + payment.id;
            payment.status.addProperty("held_wallet_amount", payment.heldWallet);
            payment.status.addProperty("usable_wallet_balance", (int) driver.walletBalance);
            payment.status.addProperty("held_wallet_txn_id", payment.walletTxn);
        }
        driver.payments.add(payment);
        return payment;
    }

    /** The payment system collects through this vendor (a PaymentGateway name: Checkout, ...) in this currency; the first offered is chosen. */
    public synchronized void offerPaymentVendor(String vendor, String currency) {
        paymentVendors.put(vendor, currency);
    }

    /** The loan service offers the driver with this mobile number a personal loan of up to this amount, processed in this long. */
    public synchronized void offerLoan(String mobile, int maxAmount, String duration) {
        Driver driver = driversByMobile.get(mobile);
        driver.loanMaxAmount = maxAmount;
        driver.loanDuration = duration;
    }

    /** Moves money in (positive amount) or out of the wallet of the driver with this mobile number. */
    public synchronized void walletEntry(String mobile, String title, String subtitle, float amount, String orderId) {
        addWalletEntry(driversByMobile.get(mobile), new WalletEntry(title, subtitle, amount, Instant.now().getEpochSecond(), orderId));
    }

    /**
     * The payment gateway reports the driver's latest pending recharge paid (by this method: UPI, card, ...): the recharge
     * completes and its money enters the wallet. Only a test calls it; nothing else pays a recharge.
     */
    public synchronized void payRecharge(String mobile, String paymentMethod) {
        Driver driver = driversByMobile.get(mobile);
        for (int i = driver.walletEntries.size() - 1; i >= 0; i--) {
            WalletEntry entry = driver.walletEntries.get(i);
            if ("PENDING".equals(entry.rechargeStatus)) {
                entry.rechargeStatus = "COMPLETED";
                entry.paymentMethod = paymentMethod;
                driver.walletBalance += entry.amount;
                driver.walletVersion++;
                return;
            }
        }
        throw new IllegalStateException("no pending recharge of " + mobile);
    }

    /** The driver with this mobile number took this cash from the customer on this trip. */
    public synchronized void collectCash(String mobile, String orderId, float amount) {
        driversByMobile.get(mobile).cashEntries.add(new CashEntry("CASH", "Trip " + orderId, Instant.now().getEpochSecond(), orderId, amount));
    }

    /** The driver with this mobile number deposited this cash. */
    public synchronized void depositCash(String mobile, float amount) {
        List<CashEntry> entries = driversByMobile.get(mobile).cashEntries;
        entries.add(new CashEntry("DEPOSIT", "Deposit", Instant.now().getEpochSecond(), "D" + (entries.size() + 1), -amount));
    }

    /** The backend reviews the bank account of the owner with this mobile number: approved with no reason, else rejected for it. */
    public synchronized void reviewBankAccount(String mobile, String rejectionReason) {
        Driver driver = driversByMobile.get(mobile);
        driver.bankStatus = rejectionReason == null ? "APPROVED" : "REJECTED";
        driver.bankRejectionReason = rejectionReason;
    }

    private static void addWalletEntry(Driver driver, WalletEntry entry) {
        driver.walletEntries.add(entry);
        driver.walletBalance += entry.amount;
        driver.walletVersion++;
    }

    public synchronized Order order(String id) {
        return orders.get(id);
    }

    public synchronized List<Order> trips() {
        return new ArrayList<>(trips);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] rawBody = exchange.getRequestBody().readAllBytes();
            String body = new String(rawBody, StandardCharsets.UTF_8);
            String method = exchange.getRequestMethod();
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+", "").split("/");
            synchronized (this) {
                route(exchange, method, path, body, rawBody);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, error(500, String.valueOf(e.getMessage())));
        }
    }

    private void route(HttpExchange exchange, String method, String[] path, String body, byte[] rawBody) throws IOException {
        if (path.length == 3 && path[0].equals("partners") && path[2].equals("login_sessions.json")) {
            if (method.equals("POST")) {
                requestOtp(exchange, path[1], body);
            } else if (method.equals("PUT")) {
                verifyOtp(exchange, path[1], body);
            } else {
                send(exchange, 405, error(405, "method not allowed"));
            }
            return;
        }
        if (path.length == 2 && path[0].equals("uploads")) {
            Upload upload = uploads.get(path[1]);
            if (!method.equals("PUT") || upload == null) {
                send(exchange, 404, error(404, "no such upload URL"));
            } else {
                upload.bytes = rawBody;
                send(exchange, 200, new JsonObject());
            }
            return;
        }
        if (path.length == 3 && path[0].equals("guides") && path[1].equals("slides") && method.equals("GET")) {
            byte[] file = guideSlideFiles.get(path[2]);
            if (file == null) {
                send(exchange, 404, error(404, "no such slide file"));
            } else {
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
            }
            return;
        }
        if (method.equals("GET") && path.length == 3 && path[0].equals("mirirex") && path[1].equals("pay")) {
            mirirexPage(exchange, path[2]);
            return;
        }
        if (method.equals("GET") && path.length > 1 && s3Buckets.contains(path[0])) {
            getObject(exchange, String.join("/", path));
            return;
        }
        if (method.equals("GET") && String.join("/", path).equals("api/partner-app-application-data")) {
            partnerStrings(exchange, query(exchange));
            return;
        }
        Driver driver = signedIn(exchange);
        if (driver != null && routeOwnerOnboardee(exchange, method, path, body, driver)) return;
        if (driver != null && routeOnboardee(exchange, method, path, body, driver)) return;
        if (driver == null) {
            System.err.println("BackendStandIn: call without a signed-in role " + method + " " + exchange.getRequestURI());
            send(exchange, 401, error(401, "not signed in"));
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("drivers") && path[2].equals("check_go_online_blocked")
                && path[1].equals(driver.uuid)) {
            // Allowed, unless a tester blocked his going online for a reason (GoOnlineStatusAM.Blocked, generic_reason).
            JsonObject status = new JsonObject();
            String[] block = goOnlineBlocks.get(driver.mobile);
            boolean feeWaitlisted = feeWaitlists.contains(driver.mobile);
            boolean waitlisted = goOnlineWaitlists.contains(driver.mobile) || feeWaitlisted;
            status.addProperty("type", block == null && !waitlisted ? "allowed" : "blocked");
            if (waitlisted) {
                // Waitlisted: the onboarding limit of his city is reached (GoOnlineStatusAM.Blocked.Reason.Waitlisted).
                JsonObject reason = new JsonObject();
                reason.addProperty("type", "driver_waitlisted");
                JsonObject melverex = new JsonObject();
                melverex.addProperty("waitlist_reason", feeWaitlisted ? "collect_registration_fee" : "onboarding_limit_reached");
                // The fee's order is made (GoOnlineStatusMapper: only then is the fee required).
                if (feeWaitlisted) melverex.addProperty("order_success", true);
                reason.add("driver_melverex", melverex);
                status.add("block_reason", reason);
            } else if (block != null) {
                JsonObject reason = new JsonObject();
                reason.addProperty("type", "generic_reason");
                reason.addProperty("title", block[0]);
                reason.addProperty("reason", block[1]);
                status.add("block_reason", reason);
            }
            send(exchange, 200, status);
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("drivers") && path[1].equals(driver.uuid)
                && path[2].equals("order_restriction")) {
            send(exchange, 200, orderRestriction(driver));
        } else if (method.equals("PUT") && path.length == 3 && path[0].equals("drivers") && path[1].equals(driver.uuid)
                && path[2].equals("training_lang")) {
            setTrainingLanguage(exchange, driver, JsonParser.parseString(body).getAsJsonObject());
        } else if (method.equals("GET") && path.length == 4 && path[0].equals("drivers") && path[1].equals("v1")
                && path[2].equals("app") && path[3].equals("config")) {
            if (!driver.mobile.equals(query(exchange).get("msisdn"))) {
                send(exchange, 403, error(403, "not this driver's app config"));
            } else {
                send(exchange, 200, homeAppConfig(driver));
            }
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("drivers") && path[1].equals("go_online.json")) {
            driver.online = true;
            JsonObject response = new JsonObject();
            response.add("app_config_details", appConfig(driver));
            send(exchange, 200, response);
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("drivers") && path[1].equals("go_offline.json")) {
            driver.online = false;
            send(exchange, 200, new JsonObject());
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("drivers")
                && path[1].equals("call_record_permission_timestamp.json")) {
            driver.callRecordPermissionAt = Instant.now();
            send(exchange, 200, new JsonObject());
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("orders") && path[1].equals("accept_trip")) {
            acceptTrip(exchange, driver, JsonParser.parseString(body).getAsJsonObject());
        } else if (method.equals("POST") && String.join("/", path).equals("api/drivers/v1/orders/driver_order_details")) {
            send(exchange, 200, driverOrderDetails(driver));
        } else if (method.equals("GET") && String.join("/", path).equals("orders/vicinity_radius_info")) {
            Order order = orders.get(query(exchange).get("orderCrn"));
            if (order == null || !trips.contains(order) || !order.driverUuid.equals(driver.uuid)) {
                send(exchange, 404, error(404, "no such trip"));
            } else {
                send(exchange, 200, vicinity());
            }
        } else if (method.equals("GET") && String.join("/", path).equals("orders/cancel_reasons_v2")) {
            cancelReasons(exchange, driver, orders.get(query(exchange).get("order_id")));
        } else if (method.equals("POST") && String.join("/", path).equals("orders/cancel_trip")) {
            cancelTrip(exchange, driver, JsonParser.parseString(body).getAsJsonObject());
        } else if (method.equals("GET") && path.length == 7 && String.join("/", path).startsWith("api/drivers/v1/orders/")
                && String.join("/", path).endsWith("/end_trip_vicinity/instructions")) {
            endTripInstructions(exchange, driver, orders.get(path[4]));
        } else if (method.equals("POST") && TRIP_STEPS.contains(String.join("/", path))) {
            tripStep(exchange, driver, String.join("/", path), JsonParser.parseString(body).getAsJsonObject());
        } else if (method.equals("POST") && String.join("/", path).equals("api/drivers/v1/orders/new_order_details")) {
            // An order offered to this driver, by its crn_id (NewOrderDetailsRequest, the new-order push's fetch).
            Order order = orders.get(string(JsonParser.parseString(body).getAsJsonObject(), "crn_id"));
            if (order == null || order.details == null || !order.driverUuid.equals(driver.uuid) || order.state != OrderState.OFFERED) {
                send(exchange, 404, error(404, "no such order offered to this driver"));
            } else {
                JsonObject details = order.details.deepCopy();
                details.getAsJsonObject("order").addProperty("crn_id", order.id);
                send(exchange, 200, details);
            }
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("orders") && path[1].equals("order_display_tracking.json")) {
            JsonObject event = JsonParser.parseString(body).getAsJsonObject();
            Order order = orders.get(string(event, "order_id"));
            if (order != null && order.driverUuid.equals(driver.uuid) && order.state == OrderState.OFFERED
                    && "reject".equals(string(event, "event"))) {
                order.state = OrderState.SKIPPED;
            }
            send(exchange, 200, new JsonObject());
        } else if (method.equals("POST") && path.length == 3 && path[0].equals("daakiya") && path[1].equals("notif") && path[2].equals("register")) {
            JsonObject registration = JsonParser.parseString(body).getAsJsonObject();
            driver.pushToken = string(registration, "registration_id");
            driver.mqttClientId = string(registration, "mqtt_client_id");
            send(exchange, 200, new JsonObject());
        } else if (method.equals("GET") && path.length == 2 && path[0].equals("chat") && path[1].equals("user-details")) {
            Map<String, String> query = query(exchange);
            if (!driver.uuid.equals(query.get("uuid")) || !"DRIVER".equals(query.get("user_type"))) {
                send(exchange, 403, error(403, "not this driver's chat user"));
            } else {
                if (driver.chatUserId == null) driver.chatUserId = "driver_" + driver.uuid;
                JsonObject user = new JsonObject();
                user.addProperty("vendor_user_id", driver.chatUserId);
                send(exchange, 200, user);
            }
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("chat") && path[1].equals("initiate")) {
            initiateChat(exchange, driver, JsonParser.parseString(body).getAsJsonObject());
        } else if (method.equals("PUT") && path.length == 3 && path[0].equals("drivers") && path[1].equals(driver.uuid)
                && TRIP_SETTINGS.containsKey(path[2])) {
            updateTripSetting(exchange, driver, path[2], JsonParser.parseString(body).getAsJsonObject());
        } else if (method.equals("POST") && path.length == 3 && path[0].equals("onboarding") && path[1].equals("vehicles")
                && path[2].equals("verify_again")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            List<String> copies = new ArrayList<>();
            for (JsonElement document : request.getAsJsonArray("documents")) {
                copies.add(string(document.getAsJsonObject(), "document_copy_external_id"));
            }
            driver.verificationRequests.put(string(request, "vehicle_external_id"), copies);
            send(exchange, 200, new JsonObject());
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("drivers") && path[1].equals(driver.uuid)
                && path[2].equals("vehicle_branding_report")) {
            send(exchange, 200, brandingReport(driver));
        } else if (method.equals("GET") && path.length == 4 && path[0].equals("drivers") && path[1].equals(driver.uuid)
                && path[2].equals("branding") && path[3].equals("applicable_training")) {
            JsonObject training = new JsonObject();
            training.addProperty("branding_training_module_id", driver.brandingTraining);
            send(exchange, 200, training);
        } else if (method.equals("POST") && path.length == 4 && path[0].equals("drivers") && path[1].equals(driver.uuid)
                && path[2].equals("vehicle_branding") && path[3].equals("request")) {
            driver.brandingRequests.add(JsonParser.parseString(body).getAsJsonObject());
            send(exchange, 200, new JsonObject());
        } else if (method.equals("POST") && String.join("/", path).equals("drivers/audits/trigger")) {
            triggerAudit(exchange, driver, JsonParser.parseString(body).getAsJsonObject());
        } else if (method.equals("POST") && path.length == 6 && path[0].equals("drivers") && path[1].equals(driver.uuid)
                && path[2].equals("branding_audits") && path[4].equals("verification") && path[5].equals("v2")) {
            submitAudit(exchange, driver, path[3], JsonParser.parseString(body).getAsJsonObject());
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("branding") && path[1].equals("request")
                && path[2].equals("latest")) {
            latestBrandingRequest(exchange, driver, query(exchange));
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("driver") && path[1].equals(driver.mobile)
                && path[2].equals("promotions")) {
            send(exchange, 200, promotions(driver));
        } else if (method.equals("POST") && path.length == 4 && path[0].equals("drivers") && path[1].equals(driver.uuid)
                && path[2].equals("premium_subscription") && path[3].equals("ticket")) {
            String type = query(exchange).get("ticket_type");
            if (type == null || type.isEmpty()) {
                send(exchange, 422, error(422, "ticket_type is missing"));
            } else {
                driver.premiumTickets.add(type);
                send(exchange, 200, new JsonObject());
            }
        } else if (method.equals("GET") && path.length == 4 && path[0].equals("drivers") && path[1].equals(driver.mobile)
                && path[2].equals("ledger") && path[3].equals("0.json")) {
            JsonObject ledger = new JsonObject();
            ledger.add("balance", walletBalance(driver));
            ledger.addProperty("recharge_v2_enabled", driver.walletRechargeV2);
            ledger.addProperty("wallet_withdrawal_revoked", false);
            ledger.add("recharge_options", rechargeOptions(driver));
            send(exchange, 200, ledger);
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("drivers") && path[1].equals(driver.mobile)
                && path[2].equals("today_earning")) {
            send(exchange, 200, todayEarnings(driver));
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("drivers") && path[1].equals(driver.mobile)
                && path[2].equals("get_weekly_earning_report")) {
            send(exchange, 200, weeklyEarnings(driver, query(exchange).get("max_week_start_date")));
        } else if (method.equals("GET") && path.length == 2 && path[0].equals("driver") && path[1].equals("earning_report")) {
            Map<String, String> query = query(exchange);
            send(exchange, 200, earningReport(driver, LocalDate.parse(query.get("start_date")), LocalDate.parse(query.get("end_date"))));
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("driver") && path[1].equals("earning_report")
                && path[2].equals("monthly_summary")) {
            send(exchange, 200, monthlyReportSummary(driver));
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("drivers") && path[1].equals("earnings")
                && path[2].equals("order_report")) {
            JsonObject report = orderReport(driver, query(exchange).get("order_id"));
            send(exchange, report == null ? 404 : 200, report == null ? error(404, "no such trip") : report);
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("drivers") && path[1].equals("wallet")
                && path[2].equals("tds_deduction")) {
            JsonObject tds = tdsDeduction(driver, query(exchange).get("order_id"));
            send(exchange, tds == null ? 404 : 200, tds == null ? error(404, "no TDS deducted for this order") : tds);
        } else if (method.equals("POST") && path.length == 4 && path[0].equals("drivers") && path[1].equals(driver.uuid)
                && path[2].equals("wallet") && path[3].equals("alsavio_recharges")) {
            send(exchange, 200, startRecharge(driver, JsonParser.parseString(body).getAsJsonObject()));
        } else if (path.length >= 2 && path[0].equals("drivers") && path[1].equals("wallet")) {
            Map<String, String> query = query(exchange);
            if (!driver.mobile.equals(query.get("msisdn"))) {
                send(exchange, 403, error(403, "not this driver's wallet"));
            } else if (method.equals("GET") && path.length == 2) {
                String offset = query.get("txn_offset_value");
                send(exchange, 200, wallet(driver, offset == null ? 0 : Integer.parseInt(offset)));
            } else if (method.equals("POST") && path.length == 3 && path[2].equals("withdraw")) {
                withdraw(exchange, driver, JsonParser.parseString(body).getAsJsonObject().get("amount").getAsFloat());
            } else {
                unserved(exchange, method);
            }
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("partner") && path[1].equals("cash_collection")
                && path[2].equals("status")) {
            send(exchange, 200, cashStatus(driver));
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("partner") && path[1].equals("cash_collection")
                && path[2].equals("ledger")) {
            Map<String, String> query = query(exchange);
            send(exchange, 200, cashLedger(driver, LocalDate.parse(query.get("start_date")), LocalDate.parse(query.get("end_date"))));
        } else if (path.length == 3 && path[0].equals("owner") && path[2].equals("bank_account_info")) {
            bankAccountInfo(exchange, driver, method, path[1], body);
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("supply_docs") && path[1].equals("file_upload_urls")) {
            send(exchange, 200, uploadUrls(driver, JsonParser.parseString(body).getAsJsonObject()));
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("supply_docs") && path[1].equals("document_types")) {
            String[] type = documentType(path[2]);
            if (type == null) {
                send(exchange, 404, error(404, "no such document type: " + path[2]));
            } else {
                send(exchange, 200, documentDetails(type));
            }
        } else if (method.equals("POST") && path.length == 3 && path[0].equals("onboarding") && path[1].equals("v2")
                && path[2].equals("record_document")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            DocumentCopy copy = recordDocument(exchange, driver, string(request, "onboardee_external_id"), string(request, "document_type_external_id"),
                    string(request, "vehicle_external_id"), request.getAsJsonObject("record_document_request"));
            if (copy != null) {
                driver.documents.add(copy);
                send(exchange, 200, document(copy));
            }
        } else if (method.equals("POST") && path.length == 3 && path[0].equals("onboarding") && path[1].equals("lead")
                && path[2].equals("v3")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            String vehicleId = string(request, "vehicle_external_id");
            DocumentCopy licence = recordDocument(exchange, driver, string(request, "owner_onboardee_external_id"),
                    string(request, "document_type_external_id"), vehicleId, request.getAsJsonObject("record_document_request"));
            if (licence != null) {
                driver.leads.add(new Lead(string(request, "lead_name"), string(request, "lead_mobile"),
                        request.get("is_owner_driving").getAsBoolean(), vehicleId, licence));
                JsonArray documents = new JsonArray();
                documents.add(document(licence));
                JsonObject response = new JsonObject();
                response.add("documents", documents);
                send(exchange, 200, response);
            }
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("drivers") && path[1].equals(driver.uuid)
                && path[2].equals("documents.json")) {
            leadDocuments(exchange, driver);
        } else if (method.equals("POST") && path.length == 3 && path[0].equals("onboarding") && path[1].equals("v3")
                && path[2].equals("record_document")) {
            recordLeadDocument(exchange, driver, JsonParser.parseString(body).getAsJsonObject());
        } else if (method.equals("PUT") && path.length == 2 && path[0].equals("partners") && path[1].equals("preferences")) {
            String language = string(JsonParser.parseString(body).getAsJsonObject(), "language");
            if (language == null || language.isEmpty()) {
                send(exchange, 422, error(422, "no language"));
            } else {
                driver.language = language;
                send(exchange, 200, new JsonObject());
            }
        } else if (path.length == 2 && path[0].equals("drivers") && path[1].equals("preferences")) {
            if (method.equals("GET")) {
                send(exchange, 200, preferences(driver));
            } else if (method.equals("POST")) {
                updatePreferences(exchange, driver, JsonParser.parseString(body).getAsJsonObject());
            } else {
                send(exchange, 405, error(405, "method not allowed"));
            }
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("drivers") && path[1].equals("guide.json")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            if (!driver.mobile.equals(string(request, "msisdn"))) {
                send(exchange, 403, error(403, "not this driver's guides"));
            } else {
                send(exchange, 200, guides(request.get("guide_version").getAsLong()));
            }
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("drivers") && path[1].equals("suff_orders_report.json")) {
            if (!driver.mobile.equals(string(JsonParser.parseString(body).getAsJsonObject(), "msisdn"))) {
                send(exchange, 403, error(403, "not this driver's report"));
            } else {
                driver.suffOrdersReports.add(Instant.now());
                JsonObject report = new JsonObject();
                report.addProperty("message", "Sufficient orders report " + driver.suffOrdersReports.size() + " received");
                send(exchange, 200, report);
            }
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("drivers") && path[1].equals("heartbeat.json")) {
            driver.heartbeats.add(JsonParser.parseString(body).getAsJsonObject());
            JsonObject answer = new JsonObject();
            answer.addProperty("unread_count", Collections.frequency(driver.messages.values(), false));
            send(exchange, 200, answer);
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("drivers") && path[1].equals("message_read.json")) {
            JsonObject read = JsonParser.parseString(body).getAsJsonObject();
            int id = read.get("message_id").getAsInt();
            if (!driver.mobile.equals(string(read, "msisdn"))) {
                send(exchange, 403, error(403, "not this driver's message"));
            } else if (!driver.messages.containsKey(id)) {
                send(exchange, 404, error(404, "no message " + id));
            } else {
                driver.messages.put(id, true);
                JsonObject answer = new JsonObject();
                answer.addProperty("unread_count", Collections.frequency(driver.messages.values(), false));
                send(exchange, 200, answer);
            }
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("drivers") && path[1].equals("ping_reply.json")) {
            JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
            if (!driver.mobile.equals(string(reply, "msisdn"))) {
                send(exchange, 403, error(403, "not this driver's ping"));
            } else {
                driver.pingReplies.add(reply.get("ping_timestamp").getAsLong());
                send(exchange, 200, new JsonObject());
            }
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("drivers") && path[1].equals("app_running_session")) {
            driver.appRunningSessions.add(JsonParser.parseString(body).getAsJsonObject());
            send(exchange, 200, new JsonObject());
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("drivers") && path[1].equals("record_app_event.json")) {
            JsonObject event = JsonParser.parseString(body).getAsJsonObject();
            if (!driver.mobile.equals(string(event, "msisdn"))) {
                send(exchange, 403, error(403, "not this driver's event"));
            } else {
                driver.appEvents.add(event);
                send(exchange, 200, new JsonObject());
            }
        } else if (method.equals("POST") && String.join("/", path).equals("driver/driver_app_events")) {
            try (java.util.zip.GZIPInputStream events = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(rawBody))) {
                for (JsonElement event : JsonParser.parseString(new String(events.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("events")) {
                    driver.syncedEvents.add(event.getAsJsonObject());
                }
            }
            send(exchange, 200, new JsonObject());
        } else if (method.equals("GET") && String.join("/", path).equals("training/shelf")) {
            trainingShelf(exchange, driver);
        } else if (method.equals("GET") && String.join("/", path).equals("training/tracker")) {
            trainingTrackers(exchange, driver);
        } else if (method.equals("POST") && String.join("/", path).equals("training/tracker")) {
            JsonObject upload = JsonParser.parseString(body).getAsJsonObject();
            if (!isTrainee(exchange, driver, upload.get("trainee").toString())) return;
            if (failingTrainingUploads.remove(driver.mobile)) {
                send(exchange, 503, error(503, "training tracker unavailable"));
                return;
            }
            for (JsonElement seen : upload.getAsJsonArray("consumedContents")) {
                JsonObject content = seen.getAsJsonObject();
                driver.seenTrainingContents.put(content.get("contentId").getAsString(), content.get("seenAt").getAsLong());
            }
            send(exchange, 200, wrapped(new JsonPrimitive("ok")));
        } else if (method.equals("POST") && path.length == 1 && path[0].equals("push_authenticated")) {
            JsonObject upload = JsonParser.parseString(body).getAsJsonObject();
            if (!driver.mobile.equals(string(upload, "msisdn"))) {
                send(exchange, 403, error(403, "not this driver's locations"));
            } else {
                driver.locations.addAll(locations(Base64.getDecoder().decode(string(upload, "data"))));
                send(exchange, 200, new JsonObject());
            }
        } else if (method.equals("GET") && path.length == 2 && path[0].equals("drivers") && path[1].equals("app_update")) {
            int versionCode = Integer.parseInt(exchange.getRequestHeaders().getFirst("versioncode"));
            JsonObject update = new JsonObject();
            update.addProperty("type", versionCode < minimumVersionCode ? "hard_update"
                    : versionCode < latestVersionCode ? "soft_update" : "no_update");
            send(exchange, 200, update);
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("partners") && path[2].equals("fetch_role")) {
            if (!path[1].equals(driver.mobile)) {
                send(exchange, 403, error(403, "not this driver's number"));
            } else {
                send(exchange, 200, session(driver));
            }
        } else if (method.equals("GET") && path.length == 3 && (path[0].equals("drivers") || path[0].equals("leads"))
                && path[1].equals(driver.uuid) && path[2].equals("training.json")) {
            send(exchange, 200, training(driver));
        } else if (method.equals("PUT") && path.length == 4 && (path[0].equals("drivers") || path[0].equals("leads"))
                && path[1].equals(driver.uuid) && path[2].equals("training") && path[3].endsWith(".json")) {
            completeTrainingStep(exchange, driver, path[3].substring(0, path[3].length() - ".json".length()),
                    JsonParser.parseString(body).getAsJsonObject());
        } else if (method.equals("POST") && path.length == 3 && path[0].equals("drivers") && path[1].equals(driver.uuid)
                && path[2].equals("dummy_order.json")) {
            createDummyOrder(exchange, driver);
        } else if (method.equals("GET") && path.length > 2 && path[0].equals("drivers") && path[1].equals(driver.uuid)
                && referralPath(path) != null) {
            referralScheme(exchange, driver, path);
        } else if (method.equals("POST") && path[0].equals("drivers") && path.length > 2 && path[1].equals(driver.mobile)
                && ((path.length == 3 && path[2].equals("referrals.json"))
                    || (path.length == 4 && path[2].equals("referral") && path[3].equals("customers.json")))) {
            send(exchange, 200, refer(driver, path.length == 4, JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("contacts")));
        } else if (method.equals("GET") && path.length == 5 && path[0].equals("partnerplatform") && path[1].equals("v1")
                && path[2].equals("primeprogram") && path[3].equals("performance_metrics")) {
            if (!driver.uuid.equals(path[4])) {
                send(exchange, 403, error(403, "not this driver's performance"));
            } else {
                send(exchange, 200, performanceMetrics(driver));
            }
        } else if (method.equals("GET") && path.length == 5 && path[0].equals("partnerplatform")
                && (path[1].equals("v1") || path[1].equals("v2")) && path[2].equals("primeprogram") && path[3].equals("details")) {
            if (!driver.uuid.equals(path[4])) {
                send(exchange, 403, error(403, "not this driver's prime program"));
            } else if (!primeModes.containsKey(driver.mobile)) {
                send(exchange, 404, error(404, "not in the prime program"));
            } else {
                send(exchange, 200, primeDetails(driver));
            }
        } else if (method.equals("GET") && path.length == 5 && path[0].equals("partnerplatform") && path[1].equals("v1")
                && path[2].equals("homepage") && path[3].equals("banners") && path[4].equals("config")) {
            if (!driver.uuid.equals(query(exchange).get("driver_uuid"))) {
                send(exchange, 403, error(403, "not this driver's notice board"));
            } else {
                send(exchange, 200, noticeBoard());
            }
        } else if (method.equals("GET") && path.length == 4 && path[0].equals("partnerplatform") && path[1].equals("v1")
                && path[2].equals("homepage") && path[3].equals("flash_cards")) {
            send(exchange, 200, flashCards(driver));
        } else if (method.equals("GET") && path.length == 3 && path[0].equals("drivers") && path[1].equals("payout")
                && (path[2].equals("invoices") || path[2].equals("invoice_details"))) {
            invoices(exchange, driver, path[2].equals("invoices"));
        } else if (path.length >= 4 && path[0].equals("onboarding") && path[1].equals("roles") && path[3].equals("leads")) {
            String[] owner = ownerRoles.get(driver.mobile);
            // A supply lead takes leads under his own role.
            if (supplyLeadRoles.containsKey(driver.mobile) && supplyLeadRoles.get(driver.mobile)[0].equals(path[2])) owner = supplyLeadRoles.get(driver.mobile);
            if (owner == null || !owner[0].equals(path[2])) {
                send(exchange, 403, error(403, "not this driver's owner role"));
            } else if (method.equals("GET") && path.length == 5 && path[4].equals("config")) {
                send(exchange, 200, leadConfig());
            } else if (method.equals("POST") && path.length == 4) {
                createLead(exchange, driver, owner, JsonParser.parseString(body).getAsJsonObject());
            } else {
                send(exchange, 405, error(405, "method not allowed"));
            }
        } else if (method.equals("POST") && String.join("/", path).equals("support/intent")) {
            send(exchange, 200, supportIntents(JsonParser.parseString(body).getAsJsonObject()));
        } else if (method.equals("GET") && String.join("/", path).equals("help")) {
            // The support chat on an order of his that the driver picked (his support config's contact, offerVoiceHelp;
            // ChatSupportResponse): the chat vendor's page is no part of this stand-in, its address names the order and issue.
            Map<String, String> query = query(exchange);
            Order order = orders.get(String.valueOf(query.get("order_crn")));
            if (!driver.uuid.equals(query.get("driver_uuid")) || order == null || !order.driverUuid.equals(driver.uuid)) {
                send(exchange, 403, error(403, "not this driver's order"));
            } else {
                JsonObject chat = new JsonObject();
                chat.addProperty("chat_vendor", "sprinklr");
                chat.addProperty("webview_url", "http://" + host() + ":" + port() + "/help/chat?order_crn=" + order.id
                        + "&issue=" + query.get("sub_intent_selected"));
                send(exchange, 200, chat);
            }
        } else if (method.equals("GET") && String.join("/", path).equals("support/orders")) {
            Map<String, String> query = query(exchange);
            if (!driver.uuid.equals(query.get("driver_uuid"))) {
                send(exchange, 403, error(403, "not this driver's orders"));
            } else {
                send(exchange, 200, supportOrders(driver, Integer.parseInt(query.get("page")), Integer.parseInt(query.get("page_size"))));
            }
        } else if (method.equals("GET") && path.length == 2 && path[0].equals("delivery_note") && path[1].equals("pending_requests")) {
            if (!driver.uuid.equals(query(exchange).get("driver_uuid"))) {
                send(exchange, 403, error(403, "not this driver's delivery notes"));
            } else {
                JsonArray notes = new JsonArray();
                // A note is owed while one of its copies is not delivered (nor cancelled) yet.
                for (JsonObject note : deliveryNotes.getOrDefault(driver.mobile, List.of())) {
                    for (JsonElement detail : note.getAsJsonArray("details")) {
                        if (!Set.of("DELIVERED", "CANCELLED").contains(string(detail.getAsJsonObject(), "status"))) {
                            notes.add(note);
                            break;
                        }
                    }
                }
                JsonObject pending = new JsonObject();
                pending.add("pending_notes", notes);
                send(exchange, 200, pending);
            }
        } else if (method.equals("GET") && String.join("/", path).equals("delivery_note/pending_request")) {
            Map<String, String> query = query(exchange);
            if (!driver.uuid.equals(query.get("driver_uuid"))) {
                send(exchange, 403, error(403, "not this driver's delivery notes"));
            } else {
                JsonObject pending = new JsonObject();
                JsonObject note = deliveryNote(driver, query.get("order_id"));
                if (note != null) pending.add("pending_note", note);
                send(exchange, 200, pending);
            }
        } else if (method.equals("PUT") && String.join("/", path).equals("delivery_note/update_status")) {
            JsonObject update = JsonParser.parseString(body).getAsJsonObject();
            JsonObject note = deliveryNote(driver, string(update, "order_id"));
            if (note == null) {
                send(exchange, 404, error(404, "no such delivery note"));
            } else {
                for (JsonElement change : update.getAsJsonArray("details")) {
                    for (JsonElement detail : note.getAsJsonArray("details")) {
                        if (string(detail.getAsJsonObject(), "type").equals(string(change.getAsJsonObject(), "type"))) {
                            detail.getAsJsonObject().addProperty("status", string(change.getAsJsonObject(), "status"));
                        }
                    }
                }
                send(exchange, 200, new JsonObject());
            }
        } else if (method.equals("PUT") && String.join("/", path).equals("delivery_note/cancel")) {
            JsonObject note = deliveryNote(driver, string(JsonParser.parseString(body).getAsJsonObject(), "order_id"));
            boolean cancelled = false;
            for (JsonElement detail : note == null ? new JsonArray() : note.getAsJsonArray("details")) {
                if (Set.of("REQUESTED", "PENDING").contains(string(detail.getAsJsonObject(), "status"))
                        && "TELVANEX".equals(string(detail.getAsJsonObject(), "type"))) {
                    detail.getAsJsonObject().addProperty("status", "CANCELLED");
                    cancelled = true;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("is_success", cancelled);
            send(exchange, 200, answer);
        } else if (path.length >= 3 && path[0].equals("schedule") && path[1].equals("order")) {
            scheduledOrders(exchange, driver, method, String.join("/", java.util.Arrays.copyOfRange(path, 2, path.length)), body);
        } else if (method.equals("GET") && String.join("/", path).equals("plutus/partner/eligibility")) {
            JsonObject offer = new JsonObject();
            if ("personal_loan".equals(query(exchange).get("loan_type")) && driver.loanMaxAmount != null) {
                JsonObject detail = new JsonObject();
                detail.addProperty("max_amount", driver.loanMaxAmount);
                detail.addProperty("processing_duration", driver.loanDuration);
                offer.addProperty("status", "eligible");
                offer.add("offer_detail", detail);
            } else {
                offer.addProperty("status", "ineligible");
            }
            send(exchange, 200, offer);
        } else if (path.length == 2 && (path[0].equals("inventory") || path[0].equals("storefront"))) {
            storefront(exchange, driver, method, String.join("/", path), body);
        } else if (path.length == 2 && path[0].equals("dummy_client") || path.length == 4 && String.join("/", path).matches("api/v[12]/payment/.*")) {
            payment(exchange, driver, method, String.join("/", path), body);
        } else if (path.length >= 3 && path[0].equals("paymentsystem") && path[1].equals("mobile")) {
            paymentSystem(exchange, driver, method, String.join("/", path), body);
        } else {
            unserved(exchange, method);
        }
    }

    /** A payment of the driver as the platform describes it (PaymentApiModel). */
    private static JsonObject paymentDetails(Driver driver, Payment payment) {
        JsonObject category = new JsonObject();
        category.addProperty("external_id", payment.serviceId);
        category.addProperty("name", payment.serviceId);
        category.addProperty("title", payment.title);
        category.addProperty("description", payment.title);
        JsonObject service = new JsonObject();
        service.add("service_category", category);
        service.addProperty("service_id", payment.serviceId);
        service.addProperty("title", payment.title);
        service.addProperty("description", payment.title);
        JsonObject payee = new JsonObject();
        payee.addProperty("type", "DRIVER");
        payee.addProperty("driver_id", driver.uuid);
        JsonObject item = new JsonObject();
        item.addProperty("payment_id", payment.id);
        item.add("payee", payee);
        item.addProperty("amount", payment.amount);
        JsonArray collections = new JsonArray();
        if (payment.walletTxn != null) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("type", "WALLET");
            wallet.addProperty("wallet_txn_id", payment.walletTxn);
            wallet.addProperty("amount", payment.heldWallet);
            wallet.addProperty("status", "INITIATED");
            collections.add(wallet);
        }
        item.add("collections", collections);
        item.add("status", payment.status);
        item.addProperty("initiated_at", payment.initiatedAt);
        item.add("service", service);
        return item;
    }

    /** The storefront: the registration fee's price, and an order for it, which opens a payment of the driver's for its price. */
    private void storefront(HttpExchange exchange, Driver driver, String method, String path, String body) throws IOException {
        String inventory = method.equals("GET") ? query(exchange).get("inventory_id")
                : string(JsonParser.parseString(body).getAsJsonObject(), "inventory_id");
        if (BRANDING_INVENTORY.equals(inventory) && driver.storefrontBrandingRequest != null) {
            brandingStorefront(exchange, driver, method, path);
        } else if (!REGISTRATION_INVENTORY.equals(inventory)) {
            send(exchange, 404, error(404, "no such item"));
        } else if (method.equals("GET") && path.equals("inventory/prices") && !registrationFeePriced) {
            send(exchange, 200, new JsonArray());
        } else if (method.equals("GET") && path.equals("inventory/prices")) {
            JsonObject item = new JsonObject();
            item.addProperty("name", "Registration fee");
            item.addProperty("desc", "Driver registration");
            item.addProperty("inventory_id", REGISTRATION_INVENTORY);
            item.addProperty("price", REGISTRATION_FEE);
            JsonArray items = new JsonArray();
            items.add(item);
            send(exchange, 200, items);
        } else if (method.equals("POST") && path.equals("storefront/generate_order")) {
            Payment payment = newPayment(driver, (int) REGISTRATION_FEE, REGISTRATION_INVENTORY, "Registration fee");
            JsonObject response = new JsonObject();
            response.addProperty("payment_ref", payment.id);
            send(exchange, 200, response);
        } else {
            unserved(exchange, method);
        }
    }

    /** The storefront's branding item, for a driver with a branding request to pay for: its price, and an order for it. */
    private void brandingStorefront(HttpExchange exchange, Driver driver, String method, String path) throws IOException {
        if (method.equals("GET") && path.equals("inventory/prices")) {
            JsonObject item = new JsonObject();
            item.addProperty("name", "Vehicle branding");
            item.addProperty("desc", "Branding fee");
            item.addProperty("inventory_id", BRANDING_INVENTORY);
            item.addProperty("price", BRANDING_FEE);
            JsonArray items = new JsonArray();
            items.add(item);
            send(exchange, 200, items);
        } else if (method.equals("POST") && path.equals("storefront/generate_order")) {
            Payment payment = newPayment(driver, BRANDING_FEE, BRANDING_INVENTORY, "Vehicle branding");
            JsonObject response = new JsonObject();
            response.addProperty("payment_ref", payment.id);
            send(exchange, 200, response);
        } else {
            unserved(exchange, method);
        }
    }

    /** The driver's payments on the payment platform: a demo payment opened, one's status or details, an open one cancelled. */
    private void payment(HttpExchange exchange, Driver driver, String method, String path, String body) throws IOException {
        if (method.equals("POST") && path.equals("dummy_client/initiate_payment")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            Payment payment = newPayment(driver, request.get("amount").getAsInt(), string(request, "service_id"), "Demo payment");
            JsonObject response = new JsonObject();
            response.addProperty("payment_id", payment.id);
            send(exchange, 200, response);
            return;
        }
        if (method.equals("GET") && path.equals("api/v1/payment/history")) {
            if (failingHistoryPages.remove(driver.mobile)) {
                send(exchange, 503, error(503, "payments are down"));
                return;
            }
            Map<String, String> query = query(exchange);
            long offset = Long.parseLong(query.get("offset_ts"));
            long next = offset;
            int size = Integer.parseInt(query.get("num_payments"));
            JsonArray page = new JsonArray();
            for (int i = driver.payments.size() - 1; i >= 0 && page.size() < size; i--) {
                Payment each = driver.payments.get(i);
                if (offset < 0 || each.initiatedAt / 1000 < offset) {
                    page.add(paymentDetails(driver, each));
                    next = each.initiatedAt / 1000;
                }
            }
            JsonObject response = new JsonObject();
            response.add("payments", page);
            response.addProperty("offset_ts", next);
            send(exchange, 200, response);
            return;
        }
        JsonObject request = method.equals("POST") ? JsonParser.parseString(body).getAsJsonObject() : null;
        String id = request != null ? string(request, "payment_id")
                : query(exchange).get(path.equals("api/v1/payment/details") ? "payment_ids" : "payment_id");
        Payment payment = null;
        for (Payment each : driver.payments) {
            if (each.id.equals(id)) payment = each;
        }
        if (payment == null) {
            send(exchange, 404, error(404, "no such payment of this driver"));
        } else if (method.equals("GET") && path.equals("dummy_client/verify_payment")) {
            send(exchange, 200, payment.status);
        } else if (method.equals("GET") && path.equals("api/v1/payment/details") && failingPaymentDetails.remove(driver.mobile)) {
            send(exchange, 503, error(503, "payments are down"));
        } else if (method.equals("GET") && path.equals("api/v1/payment/details")) {
            JsonArray payments = new JsonArray();
            payments.add(paymentDetails(driver, payment));
            JsonObject response = new JsonObject();
            response.add("payments", payments);
            send(exchange, 200, response);
        } else if (method.equals("POST") && path.equals("api/v2/payment/initiate_alsavio_collection")) {
            payment.gatewayOrder = "order-" + payment.id + "-" + request.get("amount").getAsInt();
            payment.gatewayAmount = request.get("amount").getAsInt();
            JsonObject response = new JsonObject();
            response.addProperty("merchant_ref_id", payment.gatewayOrder);
            send(exchange, 200, response);
        } else if (method.equals("GET") && path.equals("api/v2/payment/get_status")) {
            JsonObject response = resolution(payment);
            for (String key : new String[] {"sub_title", "amount", "transaction_id", "closed_at"}) response.add(key, JsonNull.INSTANCE);
            send(exchange, 200, response);
        } else if (method.equals("POST") && path.equals("api/v1/payment/resolve_collection")) {
            // The wallet's leg is the backend's own money: held wallet collections that pay the whole open payment are taken
            // from the balance and close it paid; anything else (a gateway's word) leaves it as it is.
            int fromWallet = 0;
            for (JsonElement each : request.getAsJsonArray("payment_collections")) {
                JsonObject collection = each.getAsJsonObject();
                if ("WALLET".equals(string(collection, "type")) && "SUCCEEDED".equals(string(collection, "status"))
                        && payment.walletTxn != null && payment.walletTxn.equals(string(collection, "wallet_txn_id"))) {
                    fromWallet += collection.get("amount").getAsInt();
                }
            }
            if ("INITIATED".equals(string(payment.status, "type")) && fromWallet == payment.amount
                    && fromWallet <= payment.heldWallet && fromWallet <= driver.walletBalance) {
                addWalletEntry(driver, new WalletEntry(payment.title, "Paid from wallet", -fromWallet, Instant.now().getEpochSecond(), null));
                payment.status = new JsonObject();
                payment.status.addProperty("type", "SUCCEEDED");
                // His registration fee paid, the waitlist for it lifts.
                if (REGISTRATION_INVENTORY.equals(payment.serviceId)) feeWaitlists.remove(driver.mobile);
            }
            JsonObject response = new JsonObject();
            response.add("resolve_collection_v2", resolution(payment));
            send(exchange, 200, response);
        } else if (method.equals("POST") && path.equals("api/v1/payment/cancel")) {
            if (!"INITIATED".equals(string(payment.status, "type"))) {
                send(exchange, 422, error(422, "the payment is no longer open"));
                return;
            }
            payment.status = new JsonObject();
            payment.status.addProperty("type", "CANCELLED");
            payment.status.addProperty("cancellation_reason", string(request, "cancellation_reason"));
            JsonObject resolution = new JsonObject();
            resolution.add("status", payment.status);
            resolution.addProperty("title", "Payment cancelled");
            JsonObject response = new JsonObject();
            response.add("resolve_collection_v2", resolution);
            send(exchange, 200, response);
        } else {
            unserved(exchange, method);
        }
    }

    /**
     * The payment system (the gateway client's calls): its vendors (v2/config), an order with the chosen vendor for one of
     * the driver's gateway orders (vendor_order: the card checkout's payment session, the web checkout's page or another
     * vendor's payload), and what the vendor's leg reported (v2/process_payment -> a token of the order's status). A billing service: a vendor's word of success is not taken
     * (it stays PENDING), so nothing here pays.
     */
    private void paymentSystem(HttpExchange exchange, Driver driver, String method, String path, String body) throws IOException {
        if (method.equals("GET") && path.equals("paymentsystem/mobile/v2/config")) {
            JsonArray vendors = new JsonArray();
            for (String vendor : paymentVendors.keySet()) {
                JsonObject info = new JsonObject();
                info.addProperty("vendor", vendor);
                // What each SDK's start reads (VendorInfo): no key is made here (its SDK's stand-in takes none), Juspay's merchant is the stand-in.
                if (vendor.equals("Tap")) info.addProperty("secret_key", "");
                if (vendor.startsWith("Dortarix")) {
                    info.addProperty("merchant_id", "standin");
                    info.addProperty("client_id", "");
                }
                vendors.add(info);
            }
            JsonObject config = new JsonObject();
            config.add("vendors", vendors);
            send(exchange, 200, config);
            return;
        }
        if (!method.equals("POST")) {
            unserved(exchange, method);
            return;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String ref = string(request, "merchant_ref_id");
        Payment payment = null;
        for (Payment each : driver.payments) {
            if (each.gatewayOrder != null && each.gatewayOrder.equals(ref)) payment = each;
        }
        for (WalletEntry each : driver.walletEntries) {
            if (each.rechargePayment != null && each.rechargePayment.gatewayOrder.equals(ref)) payment = each.rechargePayment;
        }
        String vendor = paymentVendors.isEmpty() ? null : paymentVendors.keySet().iterator().next();
        if (payment == null) {
            send(exchange, 404, paymentSystemError("not_found", "no such gateway order of this driver"));
        } else if (path.equals("paymentsystem/mobile/vendor_order")
                && (vendor == null || !List.of("Checkout", "Mirirex", "Syvino", "Tap", "Dortarix", "DortarixDriver").contains(vendor))) {
            // Only the payment system's vendors (PaymentGateway) take orders here.
            send(exchange, 422, paymentSystemError("no_vendor", "no vendor takes this order: " + vendor));
        } else if (path.equals("paymentsystem/mobile/vendor_order")) {
            VendorOrder order = new VendorOrder("vo-" + nextVendorOrderId++, vendor, "ps_" + UUID.randomUUID());
            payment.vendorOrders.add(order);
            JsonObject response = checkoutVendorOrder(driver, payment, order, paymentVendors.get(vendor));
            if ("Mirirex".equals(vendor)) {
                // The web checkout (MirirexPaymentPayload): the vendor's page for this order on this host, and where it sends its outcome.
                JsonObject web = new JsonObject();
                web.addProperty("payment_url", "http://" + host() + ":" + port() + "/mirirex/pay/" + order.id);
                web.addProperty("callback_url", "http://" + host() + ":" + port() + "/mirirex/done");
                response.getAsJsonObject("order_data").add("payload", web);
            }
            if ("Syvino".equals(vendor)) {
                // SyviNo's order (SyviNoPaymentPayload): the vendor's reference is the order; its SDK's stand-in takes no store password.
                JsonObject syvino = new JsonObject();
                syvino.addProperty("webhook_url", "http://" + host() + ":" + port() + "/syvino/webhook");
                syvino.addProperty("payment_description", payment.title);
                syvino.addProperty("store_id", "standin");
                syvino.addProperty("vendor_ref_id", order.id);
                syvino.addProperty("store_password", "");
                syvino.addProperty("product_category", payment.serviceId);
                response.getAsJsonObject("order_data").add("payload", syvino);
            }
            if ("Tap".equals(vendor)) {
                // Tap's order (ElteNoPayload): the vendor's reference is the order, the account the stand-in's, and its SDK's theme.
                JsonObject theme = new JsonObject();
                String[][] values = {{"appearance_mode", "FULLSCREEN"}, {"sdk_language", "en"}, {"payment_type", "CARD"},
                        {"header_text_color", "#000000"}, {"header_background_color", "#FFFFFF"}, {"card_input_text_color", "#000000"},
                        {"card_input_placeholder_text_color", "#9E9E9E"}, {"pay_button_text", "Pay"}, {"dialog_text_color", "#000000"},
                        {"pay_button_disabled_title_color", "#BDBDBD"}, {"pay_button_enabled_title_color", "#FFFFFF"}};
                for (String[] value : values) theme.addProperty(value[0], value[1]);
                theme.addProperty("is_card_scanner_icon_visible", false);
                theme.addProperty("pay_button_security_icon_visible", true);
                JsonObject tap = new JsonObject();
                tap.addProperty("webhook_url", "http://" + host() + ":" + port() + "/tap/webhook");
                tap.addProperty("payment_description", payment.title);
                tap.add("tap_theme", theme);
                tap.addProperty("vendor_ref_id", order.id);
                tap.addProperty("vendor_payment_account_id", "standin");
                response.getAsJsonObject("order_data").add("payload", tap);
            }
            if (vendor.startsWith("Dortarix")) {
                // Juspay's process payload, handed to its SDK as it is: the order's payment page; no client auth token is made.
                JsonObject page = new JsonObject();
                page.addProperty("action", "paymentPage");
                page.addProperty("orderId", order.id);
                page.addProperty("amount", String.valueOf(payment.gatewayAmount));
                page.addProperty("customerId", driver.uuid);
                page.addProperty("clientAuthToken", "");
                JsonObject process = new JsonObject();
                process.addProperty("requestId", order.id);
                process.addProperty("service", "in.dortarix.hyperpay");
                process.add("payload", page);
                response.getAsJsonObject("order_data").add("payload", process);
            }
            send(exchange, 200, response);
        } else if (path.equals("paymentsystem/mobile/v2/process_payment") && !payment.vendorOrders.isEmpty()) {
            VendorOrder order = payment.vendorOrders.get(payment.vendorOrders.size() - 1);
            String status = string(request, "status");
            order.status = "SUCCESS".equals(status) ? "PENDING" : status;
            order.errorMessage = string(request, "error_message");
            JsonObject claims = new JsonObject();
            claims.addProperty("merchant_ref_id", ref);
            claims.addProperty("vendor", order.vendor);
            claims.addProperty("status", order.status);
            Base64.Encoder base64 = Base64.getEncoder();
            JsonObject response = new JsonObject();
            response.addProperty("token", base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".");
            send(exchange, 200, response);
        } else {
            unserved(exchange, method);
        }
    }

    /**
     * The web checkout vendor's page (Mirirex) for one of its orders: it takes no payment; its one link sends the order to
     * the callback as declined (any status but 0 and 1).
     */
    private void mirirexPage(HttpExchange exchange, String orderId) throws IOException {
        for (Driver driver : driversByMobile.values()) {
            for (Payment payment : driver.payments) {
                for (VendorOrder order : payment.vendorOrders) {
                    if (!order.id.equals(orderId) || !"Mirirex".equals(order.vendor)) continue;
                    byte[] page = ("<html><body><p>Pay " + payment.gatewayAmount + "</p><a href=\"http://" + host() + ":" + port()
                            + "/mirirex/done?paymentId=" + order.id + "&status=2\">Pay</a></body></html>").getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "text/html");
                    exchange.sendResponseHeaders(200, page.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(page);
                    }
                    return;
                }
            }
        }
        send(exchange, 404, error(404, "no such order"));
    }

    /** The card checkout's vendor order (CreatePaymentResponse): its payment session and the vendor's theme. */
    private static JsonObject checkoutVendorOrder(Driver driver, Payment payment, VendorOrder order, String currency) {
        JsonObject colors = new JsonObject();
        String[][] tokens = {{"action", "#186AFF"}, {"primary", "#186AFF"}, {"secondary", "#0B4FCC"}, {"inverse", "#FFFFFF"},
                {"error", "#D32F2F"}, {"success", "#2E7D32"}, {"disabled", "#BDBDBD"}, {"form_border", "#9E9E9E"},
                {"form_background", "#FFFFFF"}, {"background", "#FAFAFA"}, {"border", "#E0E0E0"}};
        for (String[] token : tokens) colors.addProperty("color_" + token[0], token[1]);
        JsonObject fonts = new JsonObject();
        for (String part : new String[] {"input", "button", "label"}) {
            JsonObject font = new JsonObject();
            font.addProperty("font_style", "normal");
            font.addProperty("font_weight", part.equals("button") ? "bold" : "normal");
            font.addProperty("font_family", "lato");
            font.addProperty("letter_spacing", 0);
            font.addProperty("line_height", 20);
            fonts.add(part, font);
        }
        JsonObject radius = new JsonObject();
        radius.addProperty("all", 8);
        JsonObject designTokens = new JsonObject();
        designTokens.add("checkout_color_tokens", colors);
        designTokens.add("checkout_fonts", fonts);
        designTokens.add("border_form_radius", radius);
        JsonObject theme = new JsonObject();
        theme.add("checkout_design_tokens", designTokens);
        JsonObject session = new JsonObject();
        session.addProperty("session_id", order.sessionId);
        session.addProperty("session_secret", "secret_" + order.id);
        JsonObject payload = new JsonObject();
        payload.add("payment_session", session);
        payload.addProperty("public_key", "pk_standin");
        payload.addProperty("apple_merchant_id", "");
        payload.add("vendor_theme", theme);
        payload.addProperty("google_pay_enabled", false);
        payload.addProperty("apple_pay_enabled", false);
        JsonObject orderData = new JsonObject();
        orderData.addProperty("status", order.status);
        orderData.addProperty("vendor", order.vendor);
        orderData.add("payload", payload);
        JsonObject customer = new JsonObject();
        customer.addProperty("id", driver.uuid);
        customer.addProperty("name", "");
        customer.addProperty("email", "");
        customer.addProperty("mobile", driver.mobile);
        JsonObject amount = new JsonObject();
        amount.addProperty("value", payment.gatewayAmount * 100); // in minor units
        amount.addProperty("currency", currency);
        JsonObject response = new JsonObject();
        response.addProperty("merchant_id", "standin");
        response.addProperty("merchant_order_id", order.id);
        response.addProperty("merchant_ref_id", payment.gatewayOrder);
        response.add("customer", customer);
        response.add("amount", amount);
        response.add("order_data", orderData);
        return response;
    }

    /** The payment system's error answer (PaymentErrorResponse). */
    private static JsonObject paymentSystemError(String type, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("type", type);
        error.addProperty("message", message);
        return error;
    }

    /** A payment's status as the platform resolves it: the gateway is a billing service, so nothing here pays it. */
    private static JsonObject resolution(Payment payment) {
        JsonObject resolution = new JsonObject();
        resolution.add("status", payment.status);
        resolution.addProperty("title", "INITIATED".equals(string(payment.status, "type")) ? "Payment pending" : "Payment closed");
        return resolution;
    }

    /** Refers the contacts for the driver as partners or customers (ReferralResponseAM): drivers here and numbers referred before fail. */
    private synchronized JsonObject refer(Driver driver, boolean customers, JsonArray contacts) {
        JsonArray success = new JsonArray();
        JsonArray failed = new JsonArray();
        for (JsonElement element : contacts) {
            String contact = element.getAsString();
            String error = null;
            if (driversByMobile.containsKey(contact)) {
                error = "Already a partner";
            } else {
                for (Driver other : driversByMobile.values()) {
                    if ((customers ? other.referredCustomers : other.referred).contains(contact)) error = "Already referred";
                }
            }
            if (error == null) {
                (customers ? driver.referredCustomers : driver.referred).add(contact);
                success.add(contact);
            } else {
                JsonObject failure = new JsonObject();
                failure.addProperty("contact", contact);
                failure.addProperty("error", error);
                failed.add(failure);
            }
        }
        JsonObject response = new JsonObject();
        response.add("success", success);
        response.add("failed", failed);
        return response;
    }

    // ---- Referral campaigns (referral part): the campaigns the backend runs for referring partners and customers, and a
    // driver's stats under them.

    /** A referral campaign: its id, name, description, the credit for each referral that counts, and its steps. */
    private static final class ReferralCampaign {
        final int id;
        final String name;
        final String description;
        final float credit;
        final List<String> steps;

        ReferralCampaign(int id, String name, String description, float credit, List<String> steps) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.credit = credit;
            this.steps = steps;
        }
    }

    /** The campaign for referring partners (false) and for referring customers (true); none until a tester runs one. */
    private final Map<Boolean, ReferralCampaign> referralCampaigns = new LinkedHashMap<>();
    private int nextReferralCampaignId = 1;

    /** Runs a referral campaign for referring partners or customers, in place of the one before: each referral that counts earns the credit. */
    public synchronized void runReferralCampaign(boolean customers, String name, String description, float credit, String... steps) {
        referralCampaigns.put(customers, new ReferralCampaign(nextReferralCampaignId++, name, description, credit, List.of(steps)));
    }

    /** What a referral GET under drivers/{uuid} asks for: "campaign" or "stats", with "customer" for the customer forms; null: none. */
    private static String referralPath(String[] path) {
        String rest = String.join("/", java.util.Arrays.copyOfRange(path, 2, path.length));
        switch (rest) {
            case "referral_campaign.json": return "campaign";
            case "customer_referral_campaign.json": return "customer campaign";
            case "referrals/stats.json": return "stats";
            case "referral/customer/stats.json": return "customer stats";
            default: return null;
        }
    }

    /** The referral campaign (ReferralCampaignsApiModel) or the driver's stats under it (ReferralStatsApiModel). */
    private void referralScheme(HttpExchange exchange, Driver driver, String[] path) throws IOException {
        String asked = referralPath(path);
        boolean customers = asked.startsWith("customer");
        ReferralCampaign campaign = referralCampaigns.get(customers);
        if (campaign == null) {
            send(exchange, 404, error(404, "no referral campaign is running"));
            return;
        }
        if (asked.endsWith("stats")) {
            int counted = 0;
            for (String referred : customers ? driver.referredCustomers : driver.referred) {
                // A partner's referral counts once he has signed in here; a customer's as soon as he is referred.
                if (customers || driversByMobile.containsKey(referred)) counted++;
            }
            JsonObject stats = new JsonObject();
            stats.addProperty("total_referral", counted);
            stats.addProperty("total_earning", counted * campaign.credit);
            send(exchange, 200, stats);
            return;
        }
        JsonArray steps = new JsonArray();
        for (String step : campaign.steps) {
            JsonObject item = new JsonObject();
            item.addProperty("description", step);
            item.addProperty("image_url", "http://" + host() + ":" + port() + "/referral_steps/" + campaign.id + "/" + steps.size() + ".png");
            steps.add(item);
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", campaign.id);
        item.addProperty("name", campaign.name);
        item.addProperty("description", campaign.description);
        item.addProperty("referral_banner", "");
        item.addProperty("faq_url", "http://" + host() + ":" + port() + "/referral_terms/" + campaign.id);
        item.addProperty("short_description", campaign.name);
        item.add("campaign_steps", steps);
        JsonObject response = new JsonObject();
        response.add("campaign", item);
        send(exchange, 200, response);
    }
    // ---- end of the referral campaigns block

    /** The notice board (NoticeBoardResponse): the published banners, the first priority first. */
    private JsonObject noticeBoard() {
        List<Banner> byPriority = new ArrayList<>(banners);
        byPriority.sort((a, b) -> Integer.compare(a.priority, b.priority));
        JsonArray items = new JsonArray();
        for (Banner banner : byPriority) {
            JsonObject item = new JsonObject();
            item.addProperty("name", banner.name);
            item.addProperty("uuid", banner.uuid);
            item.addProperty("image_url", banner.imageUrl);
            item.addProperty("redirection_url", banner.redirectionUrl);
            item.addProperty("priority", banner.priority);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("banners", items);
        JsonObject response = new JsonObject();
        response.addProperty("status", "success");
        response.add("data", data);
        response.addProperty("message", items.size() + " banners");
        return response;
    }

    /** A call the stand-in does not serve: logged (so a run shows which calls the app makes that nothing answers), then 404. */
    private static void unserved(HttpExchange exchange, String method) throws IOException {
        System.err.println("BackendStandIn: unserved call " + method + " " + exchange.getRequestURI());
        send(exchange, 404, error(404, "no such call: " + method + " " + exchange.getRequestURI().getPath()));
    }

    private void requestOtp(HttpExchange exchange, String mobile, String body) throws IOException {
        if (!body.isBlank()) {
            String language = string(JsonParser.parseString(body).getAsJsonObject(), "language");
            if (language != null) languages.put(mobile, language);
        }
        issuedOtps.put(mobile, String.format("%04d", random.nextInt(10000)));
        send(exchange, 200, new JsonObject());
    }

    private void verifyOtp(HttpExchange exchange, String mobile, String body) throws IOException {
        String otp = string(JsonParser.parseString(body).getAsJsonObject(), "otp");
        String issued = issuedOtps.get(mobile);
        if (issued == null) {
            send(exchange, 422, error(422, "No OTP was sent to this number"));
            return;
        }
        if (!issued.equals(otp)) {
            send(exchange, 422, error(422, "Invalid OTP"));
            return;
        }
        issuedOtps.remove(mobile);
        String terminated = terminatedDrivers.get(mobile);
        if (terminated != null) {
            send(exchange, 490, error(490, terminated));
            return;
        }
        Driver driver = driversByMobile.get(mobile);
        if (driver == null) {
            driver = new Driver(nextDriverId++, mobile, languages.get(mobile));
            driversByMobile.put(mobile, driver);
        }
        send(exchange, 200, session(driver));
    }

    /** The driver's login session (LoginSession): his role, his onboarding record and his app config. */
    private JsonObject session(Driver driver) {
        String mobile = driver.mobile;
        JsonObject role = new JsonObject();
        role.addProperty("uuid", driver.uuid);
        role.addProperty("auth_token", driver.authToken);
        role.addProperty("mobile", mobile);
        role.addProperty("type", "driver");
        onboardeeRole(role, mobile);
        JsonArray resources = new JsonArray();
        resources.add(role);
        addOwnerRole(resources, mobile);
        String[] supplyLead = supplyLeadRoles.get(mobile);
        if (supplyLead != null) {
            JsonObject lead = leadAuth(supplyLead, mobile);
            lead.addProperty("type", "supply_lead");
            resources.add(lead);
        }
        JsonObject onboardee = new JsonObject();
        onboardee.addProperty("onboardee_external_id", String.valueOf(driver.id));
        JsonObject session = new JsonObject();
        session.addProperty("msisdn", mobile);
        session.addProperty("verified", true);
        session.add("resources", resources);
        session.add("onboardee", onboardee);
        session.addProperty("use_v2_onboarding", false);
        session.add("app_config", appConfig(driver));
        return session;
    }

    private void acceptTrip(HttpExchange exchange, Driver driver, JsonObject request) throws IOException {
        Order order = orders.get(string(request, "order_id"));
        JsonObject response = new JsonObject();
        boolean granted = order != null && order.driverUuid.equals(driver.uuid) && order.state == OrderState.OFFERED && driver.online;
        response.addProperty("order_granted", granted);
        if (granted) {
            order.state = OrderState.ACCEPTED;
            order.baseOrderId = string(request, "base_order_id");
            order.otp = String.format("%04d", random.nextInt(10000));
            trips.add(order);
            // Whether the order has a chat (AcceptOrderResponse.chat): its details come with the chat's initiate.
            JsonObject chat = new JsonObject();
            chat.addProperty("supported", order.chat);
            response.add("chat", chat);
        } else {
            response.addProperty("reason_type", order != null && order.state == OrderState.ACCEPTED ? "someone_accepted" : "unknown");
        }
        send(exchange, 200, response);
    }

    /**
     * The chat of the driver's accepted order (ChatInitiateRequest {"id", "type": "ORDER"} -> ChatInfoAM, ChatInitiateService):
     * unsupported unless its customer chats (supportChat); else its channel, made on the first initiate and kept, with the
     * driver's chat user and the customer's name, active until the trip has ended. Another's order or none: 404.
     */
    private void initiateChat(HttpExchange exchange, Driver driver, JsonObject request) throws IOException {
        Order order = orders.get(string(request, "id"));
        if (order == null || !trips.contains(order) || !order.driverUuid.equals(driver.uuid) || !"ORDER".equals(string(request, "type"))) {
            send(exchange, 404, error(404, "no such trip of this driver"));
            return;
        }
        JsonObject info = new JsonObject();
        info.addProperty("supported", order.chat);
        if (order.chat) {
            if (order.chatChannel == null) order.chatChannel = "order_" + order.id + "_chat";
            if (driver.chatUserId == null) driver.chatUserId = "driver_" + driver.uuid;
            JsonObject details = new JsonObject();
            details.addProperty("active", !order.steps.contains("ended"));
            details.addProperty("vendor_type", "SENDBIRD");
            details.addProperty("vendor_user_id", driver.chatUserId);
            details.addProperty("vendor_user_name", driver.mobile);
            details.addProperty("channel_url", order.chatChannel);
            JsonObject contact = order.details == null ? null : order.details.getAsJsonObject("order").getAsJsonObject("contact");
            details.addProperty("window_display_name", contact == null ? "" : string(contact, "name"));
            info.add("details", details);
        }
        send(exchange, 200, info);
    }

    /**
     * The driver's current order (DriverOrderDetails, OrderFlowApiImpl.fetchDriverOrderDetails: the accepted order's details
     * after the second accept screen): his last accepted order of its own (not a chained one), with the places that its
     * offer gave and the id of his next order accepted on it, while not cancelled; no order while he has none, once he or its
     * customer has cancelled it, or when the offer gave no details (the app then offers a retry).
     */
    private JsonObject driverOrderDetails(Driver driver) {
        JsonObject response = new JsonObject();
        for (int i = trips.size() - 1; i >= 0; i--) {
            Order trip = trips.get(i);
            if (trip.driverUuid.equals(driver.uuid) && trip.baseOrderId == null) {
                if (trip.details != null && trip.steps.stream().noneMatch(each -> each.startsWith("cancelled"))) {
                    JsonObject order = trip.details.getAsJsonObject("order").deepCopy();
                    order.addProperty("crn_id", trip.id);
                    for (Order next : trips) { // his next order, accepted on this one (OrderAM.mideTiaInfo)
                        if (trip.id.equals(next.baseOrderId) && next.steps.stream().noneMatch(each -> each.startsWith("cancelled"))) {
                            JsonObject chained = new JsonObject();
                            chained.addProperty("crn", next.id);
                            order.add("chained_order_info", chained);
                        }
                    }
                    if (trip.steps.contains("started")) { // where the trip is: past the pickup and each stop completed
                        JsonObject info = order.getAsJsonObject("waypoint_info");
                        JsonArray waypoints = info.getAsJsonArray("waypoints");
                        int current = (int) Math.min(waypoints.size() - 1,
                                1 + trip.steps.stream().filter(each -> each.startsWith("waypoint ")).count());
                        info.addProperty("curr_waypoint_idx", current);
                        for (int w = 0; w <= current; w++) {
                            waypoints.get(w).getAsJsonObject().addProperty("status", w < current ? "COMPLETED" : "LIVE");
                        }
                    }
                    if (trip.steps.contains("ended")) { // the ended trip's fare, with what was added since
                        JsonObject fare = new JsonObject();
                        fare.add(trip.fareV1 ? "fare_v1" : "fare_v2", trip.fareV1 ? fareV1(trip) : fare(trip));
                        order.getAsJsonObject("fare_info").add("customer_fare_details", fare);
                    }
                    response.add("order", order);
                    // Where the driver stands: arrived at the pickup (his arrival at the drop still to mark), or at the drop.
                    if (trip.steps.contains("arrived DROP")) response.addProperty("sub_status", "DROP");
                    else if (trip.steps.contains("arrived PICKUP")) response.addProperty("sub_status", "PICKUP");
                }
                break;
            }
        }
        return response;
    }

    /** The radius (metres) within which a driver may mark his arrival at a stop; null: marking arrival is off. */
    private Integer markArrivedRadius;

    /** Turns marking arrival on, within this many metres of a stop. */
    public synchronized void enableMarkArrived(int metres) {
        markArrivedRadius = metres;
    }

    private JsonObject vicinity() {
        JsonObject vicinity = new JsonObject();
        vicinity.addProperty("isMarkArrivedEnabled", markArrivedRadius != null);
        if (markArrivedRadius == null) return vicinity;
        // Radii for the pickup and the drop only (a stop is passed on the way, WaypointButtonMapper): without waiting-time
        // settings the answer is VicinityInfoV1, whose waypoint screen has no step for arriving at a stop.
        for (String point : new String[] {"Pickup", "Drop"}) {
            vicinity.addProperty("vicinity" + point + "Radius", markArrivedRadius);
            JsonObject warning = new JsonObject();
            warning.addProperty("header", "You are not at the " + point.toLowerCase());
            warning.addProperty("description", "Mark arrival within " + markArrivedRadius + " m of it");
            warning.add("headerImage", JsonNull.INSTANCE);
            warning.addProperty("bgColor", "#FFFFFF");
            for (String button : new String[] {"positiveButton", "negativeButton"}) {
                JsonObject cta = new JsonObject();
                cta.addProperty("text", button.startsWith("positive") ? "Mark anyway" : "Go back");
                cta.addProperty("bgColor", "#000000");
                cta.addProperty("buttonType", button.startsWith("positive") ? "FILLED" : "BORDER");
                warning.add(button, cta);
            }
            vicinity.add("vicinity" + point + "Warning", warning);
        }
        if (freeWaitingSeconds == null) return vicinity;
        // The waiting-time settings (VicinityInfoV2): each step's swipe button, and the texts of the steps where the driver
        // waits (the app counts the waiting time from the times the trip's steps answer).
        JsonObject steps = new JsonObject();
        String[][] buttons = {{"arrivedAtPickup", "Arrived at pickup"}, {"startTrip", "Start trip"},
                {"arrivedAtDrop", "Arrived at drop"}, {"endTrip", "End trip"}, {"arrivedAtWaypoint", "Arrived at stop"},
                {"completeWaypoint", "Stop done"}};
        for (String[] button : buttons) {
            JsonObject step = new JsonObject();
            step.addProperty("actionBtnLabel", button[1]);
            step.addProperty("actionBtnColor", "#1F64E7");
            step.addProperty("delaySecs", 0);
            if (!button[0].startsWith("arrived")) {
                step.addProperty("animationJson", "");
                step.addProperty("visualWidgetType", "IMAGE");
                step.addProperty("waitingTimeDesc", freeWaitingSeconds + " s free, then " + waitingRatePerMin + " a minute");
                step.addProperty("waitingTimeDescAudio", "");
                step.addProperty("waitingTimeDescFrequency", 1);
                step.addProperty("waitingTimeHeader", "Waiting time");
                step.addProperty("waitingTimeSubHeader", freeWaitingSeconds + " s free");
            }
            steps.add(button[0], step);
        }
        vicinity.add("waitingTimeAppConfigs", steps);
        vicinity.addProperty("freeWaitingTime", freeWaitingSeconds);
        vicinity.addProperty("waitingRatePerMin", waitingRatePerMin);
        return vicinity;
    }

    /** The waiting time free at a stop (seconds) and the rate billed a minute after it; null: no waiting-time settings. */
    private Integer freeWaitingSeconds;
    private float waitingRatePerMin;

    /** The backend bills the waiting at a stop: free for this many seconds, then at this rate a minute. */
    public synchronized void chargeWaitingTime(int freeSeconds, float ratePerMin) {
        freeWaitingSeconds = freeSeconds;
        waitingRatePerMin = ratePerMin;
    }

    /** The reasons a driver may give for cancelling a trip (id, name), as a tester added them (addCancelReason). */
    private final Map<Integer, String> cancelReasons = new LinkedHashMap<>();

    public synchronized void addCancelReason(int id, String name) {
        cancelReasons.put(id, name);
    }

    private static JsonObject button(String text) {
        JsonObject button = new JsonObject();
        button.addProperty("text", text);
        button.addProperty("bg_color", "#000000");
        button.addProperty("button_type", "FILLED");
        button.addProperty("is_enabled", true);
        return button;
    }

    private static JsonObject footer(String positive, String negative) {
        JsonObject footer = new JsonObject();
        footer.add("positive_button", button(positive));
        footer.add("negative_button", button(negative));
        return footer;
    }

    private static JsonObject warning(String text) {
        JsonObject warning = new JsonObject();
        warning.addProperty("text", text);
        warning.addProperty("bg_color", "#FFF3E0");
        return warning;
    }

    /** The cancellation reasons for the driver's running trip (CancellationResponseAm: header, the reasons, footer). */
    private void cancelReasons(HttpExchange exchange, Driver driver, Order order) throws IOException {
        if (order == null || !trips.contains(order) || !order.driverUuid.equals(driver.uuid) || order.steps.contains("ended")) {
            send(exchange, 404, error(404, "no running trip to cancel"));
            return;
        }
        JsonArray reasons = new JsonArray();
        cancelReasons.forEach((id, name) -> {
            JsonObject reason = new JsonObject();
            reason.addProperty("id", id);
            reason.addProperty("name", name);
            JsonObject reasonBody = new JsonObject();
            reasonBody.addProperty("description", "Order " + order.id + " will be cancelled: " + name);
            reason.add("body", reasonBody);
            reason.add("footer", footer("Cancel order", "Go back"));
            reasons.add(reason);
        });
        JsonObject header = new JsonObject();
        header.addProperty("title", "Cancel order " + order.id + "?");
        header.addProperty("description", "The customer is waiting");
        header.addProperty("bg_color", "#FFFFFF");
        JsonObject body = new JsonObject();
        body.addProperty("title", "Why do you cancel?");
        body.add("reasons", reasons);
        body.add("warning_message", warning("Cancelling may lower your order priority"));
        JsonObject response = new JsonObject();
        response.add("header", header);
        response.add("body", body);
        response.add("footer", footer("Next", "Go back"));
        send(exchange, 200, response);
    }

    /** The customer cancels this order of a driver (the backend then sends him its cancel push): its step "cancelled by customer". */
    public synchronized void cancelByCustomer(String orderId) {
        orders.get(orderId).steps.add("cancelled by customer");
    }

    /** The driver cancels his running trip for one of the reasons (CancelTripRequest): the trip's step "cancelled {reason id}". */
    private void cancelTrip(HttpExchange exchange, Driver driver, JsonObject request) throws IOException {
        Order order = orders.get(string(request, "order_id"));
        JsonElement reason = request.get("cancel_reason_id");
        if (order == null || !trips.contains(order) || !order.driverUuid.equals(driver.uuid) || order.steps.contains("ended")
                || order.steps.stream().anyMatch(each -> each.startsWith("cancelled"))) {
            send(exchange, 422, error(422, "no running trip to cancel"));
        } else if (reason == null || !cancelReasons.containsKey(reason.getAsInt())) {
            send(exchange, 422, error(422, "unknown cancellation reason"));
        } else {
            order.steps.add("cancelled " + reason.getAsInt());
            send(exchange, 200, new JsonObject());
        }
    }

    /**
     * The instructions for the end of the driver's trip, asked once he nears its drop (EndTripVicinityApi): whether the
     * order is trusted and whether the end-trip instruction sheet is shown, as the order holds them.
     */
    private void endTripInstructions(HttpExchange exchange, Driver driver, Order order) throws IOException {
        if (order == null || !trips.contains(order) || !order.driverUuid.equals(driver.uuid)) {
            send(exchange, 404, error(404, "no such trip"));
            return;
        }
        JsonObject instructions = new JsonObject();
        instructions.addProperty("is_trusted", order.trusted);
        instructions.addProperty("show_message", order.endTripInstruction);
        JsonObject response = new JsonObject();
        response.add("symeza_instructions", instructions);
        send(exchange, 200, response);
    }

    /** The trip's steps that the order flow sends (OrderFlowApiImpl), each on the driver's own trip. */
    private static final Set<String> TRIP_STEPS = Set.of("orders/mark_arrived", "orders/start_trip",
            "api/drivers/v1/orders/waypoint_complete", "orders/end_trip", "orders/end_job");

    private void tripStep(HttpExchange exchange, Driver driver, String step, JsonObject request) throws IOException {
        String id = string(request, "orderCrn") != null ? string(request, "orderCrn")
                : string(request, "crn_id") != null ? string(request, "crn_id") : string(request, "order_id");
        Order order = orders.get(id);
        if (order == null || !trips.contains(order) || !order.driverUuid.equals(driver.uuid)) {
            send(exchange, 404, error(404, "no such trip"));
            return;
        }
        boolean started = order.steps.contains("started");
        JsonObject response = new JsonObject();
        long now = System.currentTimeMillis();
        switch (step) {
            case "orders/mark_arrived":
                String type = string(request, "type");
                boolean marked = markArrivedRadius != null && started != "PICKUP".equals(type) && !order.steps.contains("ended");
                if (marked) order.steps.add("arrived " + type + ("WAYPOINT".equals(type) ? " " + string(request, "index") : ""));
                response.addProperty("status", marked ? "Marked" : "NotMarked");
                if (marked) response.addProperty("timestamp", now);
                break;
            case "orders/start_trip":
                String otp = string(request, "otp");
                if (started) {
                    send(exchange, 422, error(422, "trip already started"));
                    return;
                }
                response.addProperty("success", order.otp.equals(otp));
                if (order.otp.equals(otp)) {
                    order.steps.add("started");
                    response.addProperty("timestamp", now);
                } else {
                    response.addProperty("failure_reason", otp == null || otp.isEmpty() ? "REQUIRE_OTP" : "WRONG_OTP");
                    response.addProperty("message", otp == null || otp.isEmpty() ? "Ask the customer for the OTP" : "Wrong OTP");
                }
                break;
            case "api/drivers/v1/orders/waypoint_complete":
                if (!started || order.steps.contains("ended")) {
                    send(exchange, 422, error(422, "trip not running"));
                    return;
                }
                order.steps.add("waypoint " + string(request, "curr_waypoint_idx"));
                response.addProperty("exit_time_stamp", now);
                break;
            case "orders/end_job": // the job's wrap-up once paid: the driver's rating of the customer (EndJobRequest)
                if (!order.steps.contains("ended") || order.steps.stream().anyMatch(each -> each.startsWith("rated"))) {
                    send(exchange, 422, error(422, "trip not ended"));
                    return;
                }
                order.steps.add("rated " + request.get("rating").getAsFloat());
                break;
            default: // orders/end_trip
                if (!started || order.steps.contains("ended")) {
                    send(exchange, started ? 477 : 422, error(started ? 477 : 422, started ? "Trip already ended" : "trip not started"));
                    return;
                }
                order.steps.add("ended");
                response.add(order.fareV1 ? "fare_v1" : "fare_v2", order.fareV1 ? fareV1(order) : fare(order));
        }
        send(exchange, 200, response);
    }

    /** The fare of an ended trip: what the customer booked (its estimated total fare), payable in the order's payment mode. */
    private static JsonObject fare(Order order) {
        JsonObject booked = order.details.getAsJsonObject("order");
        float amount = booked.getAsJsonObject("fare_info").getAsJsonObject("estimated_total_fare").get("amount").getAsFloat();
        String mode = string(booked, "payment_mode");
        JsonObject paymentMode = new JsonObject();
        paymentMode.addProperty("type", mode);
        paymentMode.addProperty("description", mode);
        JsonObject item = new JsonObject();
        item.addProperty("title", "Trip fare");
        item.addProperty("amount", amount);
        item.addProperty("fare_component_type", "trip_fare");
        item.add("details_items", new JsonArray());
        JsonArray items = new JsonArray();
        items.add(item);
        for (Map.Entry<String, Float> charge : order.charges.entrySet()) {
            JsonObject added = item.deepCopy();
            added.addProperty("title", charge.getKey());
            added.addProperty("amount", charge.getValue());
            added.addProperty("fare_component_type", charge.getKey());
            items.add(added);
            amount += charge.getValue();
        }
        JsonObject lottie = new JsonObject();
        lottie.addProperty("trip_completed_animation_url", "");
        lottie.addProperty("wait_for_10_mins_animation_url", "");
        JsonObject fare = new JsonObject();
        fare.addProperty("cash_payable", "cash".equals(mode) ? amount : 0f);
        fare.addProperty("updated_trip_fare_amount", amount);
        fare.add("payment_mode", paymentMode);
        fare.add("fare_details_list", items);
        fare.addProperty("show_message", false);
        fare.addProperty("message", "");
        fare.add("lottie_animation", lottie);
        JsonObject v2 = new JsonObject();
        v2.add("order", fare);
        return v2;
    }

    /** The ended trip's fare in its first form (FareV1): the booked fare with what was added since, payable in the order's payment mode. */
    private static JsonObject fareV1(Order order) {
        JsonObject booked = order.details.getAsJsonObject("order");
        float original = booked.getAsJsonObject("fare_info").getAsJsonObject("estimated_total_fare").get("amount").getAsFloat();
        float amount = original + (float) order.charges.values().stream().mapToDouble(Float::doubleValue).sum();
        String mode = string(booked, "payment_mode");
        JsonObject fare = new JsonObject();
        fare.addProperty("cash_payable", "cash".equals(mode) ? amount : 0f);
        fare.addProperty("original_trip_fare_amount", original);
        fare.addProperty("updated_trip_fare_amount", amount);
        fare.addProperty("payment_mode", mode);
        fare.addProperty("online_payment_amount", "cash".equals(mode) ? 0f : amount);
        fare.addProperty("customer_dues_amount", 0f);
        return fare;
    }

    /** Each trip setting's status key with the key of its request. */
    private static final Map<String, String> TRIP_SETTINGS = Map.of(
            "helper_status", "act_as_helper", "labour_status", "is_serving_labour", "outstation_status", "is_serving_outstation");

    private void updateTripSetting(HttpExchange exchange, Driver driver, String statusKey, JsonObject request) throws IOException {
        String requestKey = TRIP_SETTINGS.get(statusKey);
        JsonElement on = request.get(requestKey);
        if (on == null || !on.isJsonPrimitive() || !on.getAsJsonPrimitive().isBoolean()) {
            send(exchange, 422, error(422, requestKey + " must be true or false"));
            return;
        }
        driver.tripSettings.put(statusKey, on.getAsBoolean() ? "Enabled" : "Disabled");
        // The setting as he has it now, with the training module it names (the app keeps this answer as his setting).
        JsonObject config = new JsonObject();
        config.addProperty(statusKey, driver.tripSettings.get(statusKey));
        config.addProperty(statusKey.replace("_status", "_training_id"), driver.tripSettingTrainings.get(statusKey));
        send(exchange, 200, config);
    }

    private static JsonObject preferences(Driver driver) {
        JsonArray states = new JsonArray();
        driver.permittedStates.forEach((id, name) -> {
            JsonObject state = new JsonObject();
            state.addProperty("identifier", id);
            state.addProperty("name", name);
            state.addProperty("selected", driver.preferredStates.contains(id));
            states.add(state);
        });
        JsonObject metadata = new JsonObject();
        metadata.addProperty("show_preference_form", !driver.permittedStates.isEmpty());
        JsonObject statePreference = new JsonObject();
        statePreference.add("states", states);
        statePreference.add("metadata", metadata);
        JsonObject outstation = new JsonObject();
        outstation.add("state_preference", statePreference);
        JsonObject response = new JsonObject();
        response.add("outstation_preferences", outstation);
        return response;
    }

    private void updatePreferences(HttpExchange exchange, Driver driver, JsonObject request) throws IOException {
        List<String> chosen = new ArrayList<>();
        for (JsonElement id : request.getAsJsonObject("outstation_preferences").getAsJsonArray("preferred_states")) {
            if (!driver.permittedStates.containsKey(id.getAsString())) {
                send(exchange, 422, error(422, "state not offered: " + id.getAsString()));
                return;
            }
            chosen.add(id.getAsString());
        }
        driver.preferredStates.clear();
        driver.preferredStates.addAll(chosen);
        send(exchange, 200, new JsonObject());
    }

    /** The branding the backend offers now: its fee, the photos an audit asks for (id, name, short name), the type. */
    private static final int BRANDING_CONFIG_ID = 1;
    private static final int BRANDING_FEE = 500;
    private static final String[][] BRANDING_DOCUMENTS = {{"1", "Door photo", "Door"}, {"2", "Body photo", "Body"}};

    private static JsonObject brandingConfig(Driver driver) {
        JsonArray documents = new JsonArray();
        for (String[] document : BRANDING_DOCUMENTS) {
            JsonObject image = new JsonObject();
            image.addProperty("bucket", "branding");
            image.addProperty("key", "tips/" + document[2].toLowerCase() + ".png");
            JsonObject tip = new JsonObject();
            tip.add("image", image);
            tip.addProperty("description", document[1]);
            JsonObject required = new JsonObject();
            required.addProperty("id", Integer.parseInt(document[0]));
            required.addProperty("name", document[1]);
            required.addProperty("short_name", document[2]);
            required.add("tip", tip);
            documents.add(required);
        }
        JsonObject config = new JsonObject();
        config.addProperty("id", BRANDING_CONFIG_ID);
        config.addProperty("fee", BRANDING_FEE);
        config.addProperty("snapshot_url", "");
        config.add("documents", documents);
        config.add("locations", new JsonArray());
        config.addProperty("alternate_contact_no", driver.mobile);
        config.addProperty("branding_type", "DOOR");
        return config;
    }

    /**
     * The strings service (the strings host's api/partner-app-application-data, DynamicStringsServiceImpl; no sign-in): the
     * strings published in the locale asked for (PartnerStringsResponse), English ("en") from the app's own bundled strings
     * file unless a tester published others, else 404.
     */
    private void partnerStrings(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonObject strings = publishedStrings.get(query.get("locale"));
        if (strings == null && "en".equals(query.get("locale"))) {
            strings = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                    java.nio.file.Paths.get("src/main/assets/vernac/english_strings.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        if (strings == null || !"deep".equals(query.get("populate"))) {
            send(exchange, 404, error(404, "no strings published in " + query.get("locale")));
            return;
        }
        JsonObject data = new JsonObject();
        data.add("data", strings);
        JsonObject response = new JsonObject();
        response.add("data", data);
        send(exchange, 200, response);
    }

    /** The storefront's item for the vehicle branding's fee paid at once. */
    private static final String BRANDING_INVENTORY = "vehicle-branding";

    /**
     * His latest branding request to pay for on the storefront (TalbeRaApi's branding/request/latest: his own driver id, the
     * branding type the backend offers, the storefront): opened on the first ask, its fee the storefront's branding item;
     * payment_made once its payment on the platform has succeeded.
     */
    private void latestBrandingRequest(HttpExchange exchange, Driver driver, Map<String, String> query) throws IOException {
        if (!driver.uuid.equals(query.get("driver_id")) || !"storefront".equals(query.get("payment_mode"))
                || !"DOOR".equals(query.get("branding_type"))) {
            send(exchange, 404, error(404, "no such branding request of this driver"));
            return;
        }
        if (driver.storefrontBrandingRequest == null) {
            JsonObject config = new JsonObject();
            config.addProperty("inventory_id", BRANDING_INVENTORY);
            config.addProperty("merchant_id", "standin");
            config.addProperty("fee", BRANDING_FEE);
            config.addProperty("snapshot_url", "");
            config.addProperty("training_module_id", driver.brandingTraining == null ? "" : driver.brandingTraining);
            JsonObject request = new JsonObject();
            request.add("branding_config", config);
            request.addProperty("request_id", "branding-" + driver.uuid + "-" + BRANDING_CONFIG_ID);
            request.addProperty("payment_mode", "storefront");
            driver.storefrontBrandingRequest = request;
        }
        boolean paid = driver.payments.stream().anyMatch(payment -> BRANDING_INVENTORY.equals(payment.serviceId)
                && "SUCCEEDED".equals(string(payment.status, "type")));
        driver.storefrontBrandingRequest.addProperty("request_status", paid ? "payment_made" : "request_generated");
        send(exchange, 200, driver.storefrontBrandingRequest);
    }

    private static JsonObject brandingReport(Driver driver) {
        JsonObject report = new JsonObject();
        report.add("current_branding_config", brandingConfig(driver));
        if (driver.branding != BrandingStatus.NOT_BRANDED) {
            JsonObject request = new JsonObject();
            request.add("config", brandingConfig(driver));
            request.addProperty("requested_at", driver.brandingSince.toString());
            request.addProperty("request_status", "branding_completed");
            request.addProperty("payment_mode", "wallet");
            JsonObject branding = new JsonObject();
            branding.addProperty("is_verified", true);
            branding.addProperty("branding_date", driver.brandingSince.toString());
            branding.add("config", brandingConfig(driver));
            branding.add("request", request);
            report.add("current_vehicle_branding", branding);
        }
        if (driver.branding == BrandingStatus.AUDIT_STARTED) {
            JsonObject audit = new JsonObject();
            audit.addProperty("uuid", driver.uuid + "-audit");
            audit.addProperty("start_date", driver.brandingSince.toString());
            audit.addProperty("end_date", driver.brandingSince.plus(Duration.ofDays(7)).toString());
            audit.addProperty("status", "STARTED");
            report.add("latest_audit", audit);
        }
        return report;
    }

    /** The document types the backend asks for: external id, name key, display name, then the image faces it needs. */
    private static final String[][] DOCUMENT_TYPES = {
            {"aadhaar", "doc_owner_id", "Aadhaar card", "front", "back"},
            {"pan", "doc_pan_card", "PAN card", "front"},
            {"selfie", "doc_owner_selfie", "Selfie", "front"},
            {"dl", "doc_driving_licence", "Driving licence", "front"},
            {"rc", "doc_vehicle_rc", "Vehicle RC", "front"},
    };

    private static String[] documentType(String id) {
        for (String[] type : DOCUMENT_TYPES) {
            if (type[0].equals(id)) return type;
        }
        return null;
    }

    private static JsonObject documentDetails(String[] type) {
        JsonArray images = new JsonArray();
        for (int i = 3; i < type.length; i++) {
            JsonObject capture = new JsonObject();
            capture.addProperty("capture_title", "Capture the " + type[i] + " of your " + type[2]);
            capture.addProperty("review_title", "Check the " + type[i] + " of your " + type[2]);
            capture.addProperty("description", "Keep the " + type[2] + " flat and in focus");
            capture.addProperty("image_url", "");
            JsonObject image = new JsonObject();
            image.addProperty("image_face", type[i]);
            image.addProperty("title", type[2] + " " + type[i]);
            image.add("capture_instruction", capture);
            images.add(image);
        }
        JsonObject instruction = new JsonObject();
        instruction.addProperty("title", "Upload your " + type[2]);
        instruction.addProperty("image_url", "");
        JsonObject details = new JsonObject();
        details.addProperty("document_type_external_id", type[0]);
        details.addProperty("document_type_name_key", type[1]);
        details.addProperty("document_display_name", type[2]);
        details.add("document_instruction", instruction);
        details.add("required_images", images);
        return details;
    }

    private JsonObject uploadUrls(Driver driver, JsonObject request) {
        JsonArray urls = new JsonArray();
        for (JsonElement file : request.getAsJsonArray("file_upload_meta_data")) {
            String token = UUID.randomUUID().toString();
            uploads.put(token, new Upload(driver));
            JsonObject url = new JsonObject();
            url.addProperty("pre_signed_url", "http://" + host() + ":" + port() + "/uploads/" + token);
            url.addProperty("identifier", string(file.getAsJsonObject(), "identifier"));
            urls.add(url);
        }
        JsonObject response = new JsonObject();
        response.add("pre_signed_url_details", urls);
        return response;
    }

    /**
     * Records a document of the driver's onboarding from the files uploaded to it (a RecordDocumentRequest); every face
     * that its type needs must be there. Sends the refusal and returns null if it can't.
     */
    private DocumentCopy recordDocument(HttpExchange exchange, Driver driver, String onboardeeId, String typeId, String vehicleId,
            JsonObject recordRequest) throws IOException {
        String[] type = documentType(typeId);
        if (type == null || !String.valueOf(driver.id).equals(onboardeeId)) {
            send(exchange, 404, error(404, "no such document for this onboardee"));
            return null;
        }
        Map<String, byte[]> images = new LinkedHashMap<>();
        for (JsonElement file : recordRequest.getAsJsonArray("file_urls")) {
            String url = string(file.getAsJsonObject(), "pre_signed_url");
            Upload upload = uploads.get(url.substring(url.lastIndexOf('/') + 1));
            if (upload == null || upload.driver != driver || upload.bytes == null) {
                send(exchange, 422, error(422, "The file was not uploaded"));
                return null;
            }
            images.put(string(file.getAsJsonObject(), "image_face"), upload.bytes);
        }
        for (int i = 3; i < type.length; i++) {
            if (!images.containsKey(type[i])) {
                send(exchange, 422, error(422, "The " + type[i] + " of the " + type[2] + " is missing"));
                return null;
            }
        }
        return new DocumentCopy("copy-" + nextCopyId++, type[0], vehicleId, images);
    }

    /** A recorded document as EvmeLioAm, submitted for review. */
    private static JsonObject document(DocumentCopy copy) {
        String[] type = documentType(copy.typeId);
        JsonObject document = new JsonObject();
        document.addProperty("document_copy_external_id", copy.copyId);
        document.addProperty("document_type_external_id", type[0]);
        document.addProperty("document_type_name_key", type[1]);
        document.addProperty("document_display_name", type[2]);
        document.addProperty("status", "SUBMITTED");
        return document;
    }

    // ---- Owner role (docs part): a driver who owns his vehicle signs in with an owner role beside his driver role,
    // and as owner reads his lead's (his driver role's) document report.

    /** The owner roles a tester gave, by the mobile number whose sign-in lists them: {uuid, auth token}. */
    private final Map<String, String[]> ownerRoles = new LinkedHashMap<>();
    /** The supply leads' roles (uuid, auth token), by mobile number: a supply lead registers owners' vehicles as leads. */
    private final Map<String, String[]> supplyLeadRoles = new LinkedHashMap<>();

    /** The cities where supply leads are taken (name -> its customer care number), and the vehicle types (-> their body types) of each. */
    private final Map<String, String> leadCities = new LinkedHashMap<>();
    private final Map<String, Map<String, List<String>>> leadCityVehicles = new LinkedHashMap<>();
    /** The vehicles registered through supply leads, by number. */
    private final Map<String, LeadVehicle> leadVehicles = new LinkedHashMap<>();
    /** The lead roles of owners who drive their vehicle themselves (mobile -> uuid, auth token). */
    private final Map<String, String[]> leadRoles = new LinkedHashMap<>();

    /** A vehicle registered through a supply lead: its id, number, type and body, its owner, his city, and who drives it. */
    public static final class LeadVehicle {
        public final int id;
        public final String number;
        public final String type;
        public final String bodyType;
        public final String ownerName;
        public final String ownerMobile;
        public final String city;
        public final String driverMobile;

        LeadVehicle(int id, String number, String type, String bodyType, String ownerName, String ownerMobile, String city, String driverMobile) {
            this.id = id;
            this.number = number;
            this.type = type;
            this.bodyType = bodyType;
            this.ownerName = ownerName;
            this.ownerMobile = ownerMobile;
            this.city = city;
            this.driverMobile = driverMobile;
        }
    }

    /** The backend takes supply leads in this city (with its customer care number) for this vehicle type, in these bodies. */
    public synchronized void takeLeads(String city, String customerCareNumber, String vehicleType, String... bodyTypes) {
        leadCities.put(city, customerCareNumber);
        leadCityVehicles.computeIfAbsent(city, c -> new LinkedHashMap<>()).put(vehicleType, List.of(bodyTypes));
    }

    /** The vehicle registered through a supply lead with this number, or null. */
    public synchronized LeadVehicle leadVehicle(String number) {
        return leadVehicles.get(number);
    }

    /** The lead config (NewLeadConfig): the cities with the vehicle types each takes, and each vehicle type's bodies. */
    private JsonObject leadConfig() {
        JsonArray cities = new JsonArray();
        Map<String, List<String>> bodies = new LinkedHashMap<>();
        leadCityVehicles.forEach((city, vehicles) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", city);
            JsonArray types = new JsonArray();
            vehicles.forEach((type, bodyTypes) -> {
                types.add(type);
                bodies.put(type, bodyTypes);
            });
            entry.add("vehicle_map", types);
            entry.addProperty("cc_number", leadCities.get(city));
            cities.add(entry);
        });
        JsonArray vehicleBodies = new JsonArray();
        bodies.forEach((type, bodyTypes) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("vehicle_type", type);
            JsonArray list = new JsonArray();
            bodyTypes.forEach(list::add);
            entry.add("body_type", list);
            vehicleBodies.add(entry);
        });
        JsonObject config = new JsonObject();
        config.add("region_vehicle_map", cities);
        config.add("vehicle_body_map", vehicleBodies);
        return config;
    }

    /**
     * Registers an owner's vehicle as a supply lead (CreateNewLeadRequest): in a city where leads are taken, of a type and
     * body taken there, a number not yet registered, and a driver's mobile when the owner does not drive it himself. The
     * answer (CreateNewLeadResponse) holds the owner's role, the owner's lead role when he drives, and the vehicle's id.
     */
    private void createLead(HttpExchange exchange, Driver driver, String[] ownerRole, JsonObject request) throws IOException {
        JsonObject owner = request.getAsJsonObject("owner");
        JsonObject vehicle = request.getAsJsonObject("vehicle");
        String city = string(owner, "city");
        String type = string(vehicle, "type");
        String bodyType = string(vehicle, "body_type");
        String number = string(vehicle, "number");
        boolean selfDriving = owner.get("self_driving").getAsBoolean();
        String driverMobile = string(request.getAsJsonObject("lead"), "mobile");
        Map<String, List<String>> vehicles = leadCityVehicles.get(city);
        if (vehicles == null || !vehicles.containsKey(type) || !vehicles.get(type).contains(bodyType)) {
            send(exchange, 422, error(422, "We don't take " + type + " vehicles in " + city + " yet"));
            return;
        }
        if (number == null || number.isBlank()) {
            send(exchange, 422, error(422, "Enter your vehicle's number"));
            return;
        }
        if (leadVehicles.containsKey(number)) {
            send(exchange, 422, error(422, "Vehicle " + number + " is already registered"));
            return;
        }
        if (!selfDriving && (driverMobile == null || !driverMobile.matches("\\d{10}") || driverMobile.equals(driver.mobile))) {
            send(exchange, 422, error(422, "Enter your driver's 10 digit mobile number"));
            return;
        }
        LeadVehicle registered = new LeadVehicle(leadVehicles.size() + 1, number, type, bodyType, string(owner, "name"),
                driver.mobile, city, selfDriving ? driver.mobile : driverMobile);
        leadVehicles.put(number, registered);
        // A supply lead who registers his vehicle owns it from now on, and is a new driver (his documents yet to be reviewed)
        // when he drives it: an owner role and his own lead role take the place of his supply lead role.
        boolean supplyLead = ownerRole == supplyLeadRoles.get(driver.mobile);
        if (supplyLead) {
            supplyLeadRoles.remove(driver.mobile);
            ownerRole = ownerRoles.computeIfAbsent(driver.mobile, m -> new String[] {UUID.randomUUID().toString(), UUID.randomUUID().toString()});
            if (selfDriving) onboardees.putIfAbsent(driver.mobile, OnboardingStage.DOCUMENTS_PENDING);
        }
        JsonObject response = new JsonObject();
        JsonObject ownerEntry = new JsonObject();
        ownerEntry.add("auth", leadAuth(ownerRole, driver.mobile));
        ownerEntry.addProperty("name", registered.ownerName);
        ownerEntry.addProperty("mobile", driver.mobile);
        ownerEntry.addProperty("city", city);
        response.add("owner", ownerEntry);
        if (selfDriving) {
            String[] leadRole = supplyLead ? new String[] {driver.uuid, driver.authToken} : leadRoles.computeIfAbsent(driver.mobile,
                    m -> new String[] {UUID.randomUUID().toString(), UUID.randomUUID().toString()});
            JsonObject leadEntry = new JsonObject();
            leadEntry.add("auth", leadAuth(leadRole, driver.mobile));
            leadEntry.addProperty("mobile", driver.mobile);
            response.add("lead", leadEntry);
        }
        JsonObject vehicleEntry = new JsonObject();
        vehicleEntry.addProperty("number", number);
        vehicleEntry.addProperty("type", type);
        vehicleEntry.addProperty("vehicle_id", registered.id);
        response.add("vehicle", vehicleEntry);
        JsonObject onboardee = new JsonObject();
        onboardee.addProperty("onboardee_id", String.valueOf(driver.id));
        response.add("onboardee", onboardee);
        send(exchange, 200, response);
    }

    private static JsonObject leadAuth(String[] role, String mobile) {
        JsonObject auth = new JsonObject();
        auth.addProperty("uuid", role[0]);
        auth.addProperty("auth_token", role[1]);
        auth.addProperty("mobile", mobile);
        return auth;
    }

    /** Makes the driver with this mobile number (signed in yet or not) the owner of his vehicle: each sign-in of his lists an owner role too. */
    public synchronized void makeOwner(String mobile) {
        ownerRoles.putIfAbsent(mobile, new String[] {UUID.randomUUID().toString(), UUID.randomUUID().toString()});
    }

    /** Makes the driver with this mobile number (signed in yet or not) a supply lead: each sign-in of his lists a supply_lead role. */
    public synchronized void makeSupplyLead(String mobile) {
        supplyLeadRoles.putIfAbsent(mobile, new String[] {UUID.randomUUID().toString(), UUID.randomUUID().toString()});
    }

    private void addOwnerRole(JsonArray resources, String mobile) {
        String[] owner = ownerRoles.get(mobile);
        if (owner == null) return;
        JsonObject role = new JsonObject();
        role.addProperty("uuid", owner[0]);
        role.addProperty("auth_token", owner[1]);
        role.addProperty("mobile", mobile);
        role.addProperty("type", "owner");
        resources.add(role);
    }

    /**
     * The driver's document report for his owner (the owner-uuid and owner-token headers): each document type the
     * backend asks for, awaiting review once a copy is recorded, else not submitted; the instruction names those not
     * submitted. Nothing is reviewed here, so the verification is never completed.
     */
    private void leadDocuments(HttpExchange exchange, Driver driver) throws IOException {
        String[] owner = ownerRoles.get(driver.mobile);
        if (owner == null || !owner[0].equals(exchange.getRequestHeaders().getFirst("owner-uuid"))
                || !owner[1].equals(exchange.getRequestHeaders().getFirst("owner-token"))) {
            send(exchange, 403, error(403, "not this lead's owner"));
            return;
        }
        JsonArray report = new JsonArray();
        List<String> notSubmitted = new ArrayList<>();
        for (String[] type : DOCUMENT_TYPES) {
            DocumentCopy copy = null;
            for (DocumentCopy recorded : driver.documents) {
                if (recorded.typeId.equals(type[0])) copy = recorded;
            }
            JsonArray faces = new JsonArray();
            JsonArray images = new JsonArray();
            for (int i = 3; i < type.length; i++) {
                String face = type[i].toUpperCase(java.util.Locale.ROOT);
                faces.add(face);
                if (copy != null && copy.images.containsKey(type[i])) {
                    JsonObject image = new JsonObject();
                    image.add("s3_bucket", JsonNull.INSTANCE);
                    image.add("s3_key", JsonNull.INSTANCE);
                    image.add("s3_url", JsonNull.INSTANCE);
                    image.addProperty("image_face", face);
                    images.add(image);
                }
            }
            String status = copy == null ? "NOT_SUBMITTED" : "PENDING_APPROVAL";
            if (copy == null) notSubmitted.add(type[2]);
            JsonObject latestCopy = null;
            if (copy != null) {
                latestCopy = new JsonObject();
                latestCopy.addProperty("status", status);
                latestCopy.add("reason", JsonNull.INSTANCE);
                latestCopy.add("images", images);
            }
            JsonObject document = new JsonObject();
            document.addProperty("document_type_category", "PRIMARY");
            document.addProperty("document_type_id", type[0]);
            document.addProperty("status", status);
            document.add("latest_document_copy", latestCopy == null ? JsonNull.INSTANCE : latestCopy);
            document.addProperty("document_type_name", type[2]);
            document.addProperty("document_type_name_key", type[1]);
            JsonObject tip = new JsonObject();
            tip.addProperty("description", "Keep the " + type[2] + " flat and in focus");
            tip.add("s3_details", JsonNull.INSTANCE);
            JsonObject item = new JsonObject();
            item.add("document", document);
            item.addProperty("short_name", type[2]);
            item.addProperty("document_name", type[2]);
            item.add("tip", tip);
            item.add("required_images", faces);
            report.add(item);
        }
        JsonObject verification = new JsonObject();
        verification.addProperty("status", "mandatory");
        verification.addProperty("enabled", true);
        verification.addProperty("instruction", notSubmitted.isEmpty() ? "Your documents are being verified"
                : "Upload your " + String.join(", ", notSubmitted));
        verification.add("doc_report", report);
        send(exchange, 200, verification);
    }

    /**
     * The owner records a document of his lead (his own driver role) from the files uploaded to it (a RecordDocRequestV3,
     * the image faces in capitals) and gets the lead's report back; every face that its type needs must be there.
     */
    private void recordLeadDocument(HttpExchange exchange, Driver driver, JsonObject request) throws IOException {
        String[] owner = ownerRoles.get(driver.mobile);
        if (owner == null || !owner[0].equals(exchange.getRequestHeaders().getFirst("owner-uuid"))
                || !owner[1].equals(exchange.getRequestHeaders().getFirst("owner-token"))) {
            send(exchange, 403, error(403, "not this lead's owner"));
            return;
        }
        if (!driver.uuid.equals(string(request, "onboarding_role_id"))) {
            send(exchange, 404, error(404, "no such lead of this owner"));
            return;
        }
        JsonArray files = new JsonArray();
        for (JsonElement file : request.getAsJsonArray("file_urls")) {
            JsonObject face = file.getAsJsonObject().deepCopy();
            face.addProperty("image_face", string(face, "image_face").toLowerCase(java.util.Locale.ROOT));
            files.add(face);
        }
        JsonObject record = new JsonObject();
        record.add("file_urls", files);
        DocumentCopy copy = recordDocument(exchange, driver, String.valueOf(driver.id), string(request, "document_id"), null, record);
        if (copy != null) {
            driver.documents.add(copy);
            leadDocuments(exchange, driver);
        }
    }
    // ---- end of the owner role block

    // ---- The home's API chain (HomeAPICallExecutorImpl): the driver's order restriction, his training language and the
    // app config with its features.

    /** Where a driver's orders stand: free, at risk of a restriction (a warning), or restricted for a while. */
    public enum Restriction { NONE, AT_RISK, PUNISHED }

    /** A restriction the backend put on a driver: its state, title and reason, its length in minutes and since when. */
    private static final class OrderRestriction {
        final Restriction state;
        final String title;
        final String reason;
        final int minutes;
        final Instant since;

        OrderRestriction(Restriction state, String title, String reason, int minutes, Instant since) {
            this.state = state;
            this.title = title;
            this.reason = reason;
            this.minutes = minutes;
            this.since = since;
        }
    }

    /** The restrictions in force, by the driver's mobile number. */
    private final Map<String, OrderRestriction> restrictions = new LinkedHashMap<>();
    /** The training language each driver chose (a language id), by his mobile number. */
    private final Map<String, String> trainingLanguages = new LinkedHashMap<>();
    /** The app features (the app config's flags) switched on for a driver, by his mobile number. */
    private final Map<String, List<String>> features = new LinkedHashMap<>();

    /** The app config's feature flags (AppConfigResponse), each off unless switched on for the driver. */
    private static final List<String> FEATURES = List.of("enablePaymentRefresh", "cash_collection_enabled",
            "earnings_transparency_enabled", "enable_daily_stats", "enable_delivery_note", "show_pod_ui",
            "enable_weekly_payout_card", "enable_turkey_invoice", "enable_flash_cards");

    /** Puts a restriction (or a warning) on the orders of the driver with this mobile number, from now; NONE lifts it. */
    public synchronized void restrictOrders(String mobile, Restriction state, String title, String reason, int minutes) {
        if (state == Restriction.NONE) {
            restrictions.remove(mobile);
        } else {
            restrictions.put(mobile, new OrderRestriction(state, title, reason, minutes, Instant.now()));
        }
    }

    /** Switches one of the app config's features (a FEATURES key) on for the driver with this mobile number. */
    public synchronized void enableFeature(String mobile, String feature) {
        if (!FEATURES.contains(feature)) throw new IllegalArgumentException("no such feature: " + feature);
        features.computeIfAbsent(mobile, key -> new ArrayList<>()).add(feature);
    }

    /** The training language the driver with this mobile number chose (a language id); null if none. */
    public synchronized String trainingLanguage(String mobile) {
        return trainingLanguages.get(mobile);
    }

    /** The driver's order restriction (SyriLiaApiModel); a restriction whose time has run out is over. */
    private JsonObject orderRestriction(Driver driver) {
        OrderRestriction restriction = restrictions.get(driver.mobile);
        long remaining = 0;
        if (restriction != null && restriction.state == Restriction.PUNISHED) {
            long elapsed = Duration.between(restriction.since, Instant.now()).toMinutes();
            remaining = restriction.minutes - elapsed;
            if (remaining <= 0) {
                restrictions.remove(driver.mobile);
                restriction = null;
            }
        }
        JsonObject response = new JsonObject();
        if (restriction == null) {
            response.addProperty("state", "unpunished");
            response.add("state_description", JsonNull.INSTANCE);
            response.add("delay_punishment", JsonNull.INSTANCE);
            return response;
        }
        JsonObject description = new JsonObject();
        description.addProperty("title", restriction.title);
        description.addProperty("subtitle", restriction.reason);
        response.addProperty("state", restriction.state == Restriction.PUNISHED ? "punished" : "at_risk");
        response.add("state_description", description);
        if (restriction.state == Restriction.PUNISHED) {
            JsonObject delay = new JsonObject();
            delay.addProperty("duration_mins", restriction.minutes);
            delay.addProperty("remaining_duration_mins", remaining);
            response.add("delay_punishment", delay);
        } else {
            response.add("delay_punishment", JsonNull.INSTANCE);
        }
        return response;
    }

    /** Keeps the training language the driver chose ({"training_language": id}) and answers his training config (TrainingConfig). */
    private void setTrainingLanguage(HttpExchange exchange, Driver driver, JsonObject request) throws IOException {
        String language = string(request, "training_language");
        if (language == null || language.isEmpty()) {
            send(exchange, 422, error(422, "training_language is missing"));
            return;
        }
        trainingLanguages.put(driver.mobile, language);
        send(exchange, 200, trainingConfig(driver));
    }

    /** The driver with this mobile number chose his training language (a language id: "hi", "kn", ...) on an earlier run. */
    public synchronized void chooseTrainingLanguage(String mobile, String language) {
        trainingLanguages.put(mobile, language);
    }

    /** His training config (TrainingConfig, as the app config carries it) once he has chosen his training language. */
    private JsonObject trainingConfig(Driver driver) {
        JsonObject config = new JsonObject();
        // His training is enabled once he has training steps assigned (training.json).
        config.addProperty("training_enabled", trainingSteps.containsKey(driver.mobile));
        config.addProperty("training_lang", trainingLanguages.get(driver.mobile));
        return config;
    }

    /** The app config of the home's refresh (AppConfigResponse): each feature, on if switched on for the driver. */
    private JsonObject homeAppConfig(Driver driver) {
        List<String> enabled = features.getOrDefault(driver.mobile, Collections.emptyList());
        JsonObject config = new JsonObject();
        for (String feature : FEATURES) {
            config.addProperty(feature, enabled.contains(feature));
        }
        return config;
    }
    // ---- end of the home's API chain block

    // ---- The driver's training (training part): the steps a tester assigns him and the dummy orders he asks for.

    /** The training steps assigned to each driver (TrainingStep JSON, in rank order), by his mobile number. */
    private final Map<String, List<JsonObject>> trainingSteps = new LinkedHashMap<>();
    /** How many dummy orders each driver asked for, by his mobile number. */
    private final Map<String, Integer> dummyOrders = new LinkedHashMap<>();
    private int nextTrainingStepId = 1;

    /**
     * Assigns the driver with this mobile number a pending training step after those he has: a "video" (of
     * lengthSeconds, to be downloaded from videoUrl), a "dummy_order" or a "wallet_training"; returns its id.
     */
    public synchronized int assignTrainingStep(String mobile, String type, String title, String subTitle, int lengthSeconds,
            String videoUrl) {
        List<JsonObject> steps = trainingSteps.computeIfAbsent(mobile, key -> new ArrayList<>());
        JsonObject step = new JsonObject();
        step.addProperty("id", nextTrainingStepId++);
        step.addProperty("title", title);
        step.addProperty("sub_title", subTitle);
        // A video step has its thumbnail, as a backend gives it (an image beside the video); other steps have none.
        if (type.equals("video")) {
            step.addProperty("thumbnail", "http://" + host() + ":" + port() + "/training/steps/" + step.get("id").getAsInt() + ".png");
        } else {
            step.add("thumbnail", JsonNull.INSTANCE);
        }
        step.add("s3_bucket", JsonNull.INSTANCE);
        step.add("s3_key", JsonNull.INSTANCE);
        step.addProperty("rank", steps.size() + 1);
        step.addProperty("length", lengthSeconds);
        step.add("size", JsonNull.INSTANCE);
        step.addProperty("type", type);
        step.addProperty("step_status", "pending");
        if (videoUrl != null) step.addProperty("video_url", videoUrl);
        steps.add(step);
        return step.get("id").getAsInt();
    }

    /** This step of the driver's training is completed on the backend, as the app's report of a finished step leaves it. */
    public synchronized void finishTrainingStep(String mobile, int stepId) {
        trainingSteps.get(mobile).stream().filter(step -> step.get("id").getAsInt() == stepId).findFirst().orElseThrow()
                .addProperty("step_status", "completed");
    }

    /** The locations the driver's device uploaded to the tracking gateway (push_authenticated), oldest first. */
    public synchronized List<TrackedLocation> locations(String mobile) {
        return new ArrayList<>(driversByMobile.get(mobile).locations);
    }

    /** A location batch as the app's tracking upload encodes it (DriverLocationDataList: repeated DriverLocationData, field 1). */
    private static List<TrackedLocation> locations(byte[] batch) throws IOException {
        List<TrackedLocation> locations = new ArrayList<>();
        CodedInputStream in = CodedInputStream.newInstance(batch);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag >>> 3 != 1) {
                in.skipField(tag);
                continue;
            }
            CodedInputStream fields = CodedInputStream.newInstance(in.readByteArray());
            double latitude = 0, longitude = 0;
            String orderId = "";
            long timestamp = 0;
            for (int field = fields.readTag(); field != 0; field = fields.readTag()) {
                switch (field >>> 3) {
                    case 2: latitude = fields.readDouble(); break;
                    case 3: longitude = fields.readDouble(); break;
                    case 4: orderId = fields.readString(); break;
                    case 5: timestamp = fields.readInt64(); break;
                    default: fields.skipField(field);
                }
            }
            locations.add(new TrackedLocation(latitude, longitude, orderId, timestamp));
        }
        return locations;
    }

    /** How many dummy orders the driver with this mobile number asked for. */
    /** The heartbeats that this driver's device sent, oldest first. */
    public synchronized List<JsonObject> heartbeats(String mobile) {
        return new ArrayList<>(driversByMobile.get(mobile).heartbeats);
    }

    public synchronized int dummyOrders(String mobile) {
        return dummyOrders.getOrDefault(mobile, 0);
    }

    /** The backend sends the driver an inbox message (its push is the tester's): kept unread; its id. */
    public synchronized int sendMessage(String mobile) {
        int id = nextMessageId++;
        driversByMobile.get(mobile).messages.put(id, false);
        return id;
    }

    /** The driver's inbox messages by id, oldest first: true once his device read it. */
    public synchronized Map<Integer, Boolean> messages(String mobile) {
        return new LinkedHashMap<>(driversByMobile.get(mobile).messages);
    }

    /** The ping timestamps that this driver's device answered, oldest first. */
    public synchronized List<Long> pingReplies(String mobile) {
        return new ArrayList<>(driversByMobile.get(mobile).pingReplies);
    }

    public synchronized List<JsonObject> appEvents(String mobile) {
        return new ArrayList<>(driversByMobile.get(mobile).appEvents);
    }

    /** The app events that this driver's event sync posted, oldest first. */
    public synchronized List<JsonObject> syncedEvents(String mobile) {
        return new ArrayList<>(driversByMobile.get(mobile).syncedEvents);
    }

    /** Shelves a training module for the driver in a training language ("hi", "en", ...), with images as its contents. */
    public synchronized void shelveTraining(String mobile, String language, String moduleId, String title, String... contentIds) {
        JsonArray contents = new JsonArray();
        for (String contentId : contentIds) {
            JsonObject image = new JsonObject();
            image.addProperty("@type", "Image");
            image.addProperty("contentId", contentId);
            image.addProperty("imageUrl", "http://" + host() + ":" + port() + "/training/" + contentId + ".png");
            contents.add(image);
        }
        JsonObject module = new JsonObject();
        module.addProperty("torbeTorId", moduleId);
        module.addProperty("moduleVersionId", moduleId + "-v1");
        module.addProperty("title", title);
        module.addProperty("description", title);
        module.addProperty("iconUrl", "");
        module.add("contentSeq", contents);
        module.addProperty("language", language);
        driversByMobile.get(mobile).trainingShelf.add(module);
    }

    /** The driver has seen a training content (on this or another device). */
    public synchronized void seeTrainingContent(String mobile, String contentId, long seenAtMillis) {
        driversByMobile.get(mobile).seenTrainingContents.put(contentId, seenAtMillis);
    }

    /** The drivers whose next upload of seen training contents a tester made fail, by mobile number. */
    private final Set<String> failingTrainingUploads = new HashSet<>();

    /** The next upload of seen training contents from the driver with this number fails (503); the one after is kept. */
    public synchronized void failNextTrainingUpload(String mobile) {
        failingTrainingUploads.add(mobile);
    }

    /** The training contents that the driver has seen, by id. */
    public synchronized Set<String> seenTrainingContents(String mobile) {
        return new LinkedHashSet<>(driversByMobile.get(mobile).seenTrainingContents.keySet());
    }

    /** A training call's trainee, if it is this driver (his role's uuid); else it is refused. */
    private boolean isTrainee(HttpExchange exchange, Driver driver) throws IOException {
        return isTrainee(exchange, driver, query(exchange).get("trainee"));
    }

    private boolean isTrainee(HttpExchange exchange, Driver driver, String trainee) throws IOException {
        boolean own = trainee != null && driver.uuid.equals(string(JsonParser.parseString(trainee).getAsJsonObject(), "traineeId"));
        if (!own) send(exchange, 403, error(403, "not this driver's training"));
        return own;
    }

    private static JsonObject wrapped(JsonElement success) {
        JsonObject response = new JsonObject();
        response.addProperty("code", 200);
        response.add("success", success);
        return response;
    }

    private void trainingShelf(HttpExchange exchange, Driver driver) throws IOException {
        if (!isTrainee(exchange, driver)) return;
        String language = query(exchange).get("training_language");
        JsonArray modules = new JsonArray();
        for (JsonObject module : driver.trainingShelf) {
            if (!module.get("language").getAsString().equals(language)) continue;
            JsonObject sent = module.deepCopy();
            sent.remove("language");
            modules.add(sent);
        }
        send(exchange, 200, wrapped(modules));
    }

    private void trainingTrackers(HttpExchange exchange, Driver driver) throws IOException {
        if (!isTrainee(exchange, driver)) return;
        JsonArray trackers = new JsonArray();
        for (JsonElement versionId : JsonParser.parseString(query(exchange).get("module_version_ids")).getAsJsonArray()) {
            for (JsonObject module : driver.trainingShelf) {
                if (!module.get("moduleVersionId").getAsString().equals(versionId.getAsString())) continue;
                JsonArray consumed = new JsonArray();
                for (JsonElement content : module.getAsJsonArray("contentSeq")) {
                    String id = content.getAsJsonObject().get("contentId").getAsString();
                    Long seenAt = driver.seenTrainingContents.get(id);
                    if (seenAt == null) continue;
                    JsonObject seen = new JsonObject();
                    seen.addProperty("contentId", id);
                    seen.addProperty("seenAt", seenAt);
                    consumed.add(seen);
                }
                JsonObject tracker = new JsonObject();
                tracker.addProperty("moduleVersionId", versionId.getAsString());
                tracker.add("consumedContents", consumed);
                trackers.add(tracker);
            }
        }
        send(exchange, 200, wrapped(trackers));
    }

    /**
     * The driver's training (TrainingApiModel): his steps; under way while one is pending, else completed. An onboardee
     * with no steps assigned yet is a trainee still.
     */
    private JsonObject training(Driver driver) {
        List<JsonObject> steps = trainingSteps.getOrDefault(driver.mobile, Collections.emptyList());
        JsonArray array = new JsonArray();
        steps.forEach(array::add);
        boolean pending = steps.isEmpty() ? onboardees.containsKey(driver.mobile)
                : steps.stream().anyMatch(step -> !"completed".equals(string(step, "step_status")));
        JsonObject training = new JsonObject();
        training.addProperty("training_status", pending ? "trainee_onboarding" : "training_completed");
        training.add("training_steps", array);
        training.addProperty("training_mode", "online");
        return training;
    }

    /**
     * A step of the driver's training that he finished (SetTrainingCompleteRequest: its new status); answers his
     * training. A step he was not assigned is a 404.
     */
    private synchronized void completeTrainingStep(HttpExchange exchange, Driver driver, String stepId, JsonObject request)
            throws IOException {
        JsonObject step = trainingSteps.getOrDefault(driver.mobile, Collections.emptyList()).stream()
                .filter(assigned -> assigned.get("id").getAsString().equals(stepId)).findFirst().orElse(null);
        if (step == null) {
            send(exchange, 404, error(404, "no such training step"));
            return;
        }
        step.addProperty("step_status", string(request, "status"));
        send(exchange, 200, training(driver));
    }

    /** A dummy order the driver asks for (an empty answer): only while a dummy order step of his training is pending. */
    private void createDummyOrder(HttpExchange exchange, Driver driver) throws IOException {
        boolean pending = trainingSteps.getOrDefault(driver.mobile, Collections.emptyList()).stream()
                .anyMatch(step -> "dummy_order".equals(string(step, "type")) && "pending".equals(string(step, "step_status")));
        if (!pending) {
            send(exchange, 422, error(422, "no dummy order training pending"));
            return;
        }
        dummyOrders.merge(driver.mobile, 1, Integer::sum);
        send(exchange, 200, new JsonObject());
    }
    // ---- end of the driver's training block

    // ---- Onboardee (onb part): a number that signs up as a new driver signs in with a lead role, the role of one who
    // is onboarding, and reads his onboarding status (the documents he must hand in, his training, whether he is taken
    // on) and the registration fee he owes.

    /**
     * Where an onboardee stands: his documents await the backend's review, or it approved them and his training is on,
     * or he confirmed, ready, that he is taken on (acquired).
     */
    public enum OnboardingStage { DOCUMENTS_PENDING, DOCUMENTS_APPROVED, ACQUIRED }

    /** The onboardees by mobile number, with where each stands. */
    private final Map<String, OnboardingStage> onboardees = new LinkedHashMap<>();

    /** The registration fee an onboardee owes: its price, and the inventory and merchant it is sold under. */
    private static final double REGISTRATION_FEE = 1500;
    private static final String REGISTRATION_INVENTORY = "driver-registration";
    private static final String REGISTRATION_MERCHANT = "onboarding";

    /** Whether the storefront prices the registration fee (a tester may take its price away): unpriced, it lists no price for it. */
    private boolean registrationFeePriced = true;

    /** The storefront prices the registration fee, or (false) lists no price for it. */
    public synchronized void priceRegistrationFee(boolean priced) {
        registrationFeePriced = priced;
    }

    /** Signs this number up as a new driver: each sign-in of his lists a lead role; his documents are yet to be reviewed. */
    public synchronized void signUpNewDriver(String mobile) {
        onboardees.put(mobile, OnboardingStage.DOCUMENTS_PENDING);
    }

    /** The drivers whom a tester terminated (they can reactivate), by mobile number: the reason their sign-in is refused with. */
    private final Map<String, String> terminatedDrivers = new LinkedHashMap<>();

    /** Terminates the driver with this number, who can reactivate: his verified OTP is refused (status 490) with this reason. */
    public synchronized void terminate(String mobile, String reason) {
        terminatedDrivers.put(mobile, reason);
    }

    /** The drivers whose going online a tester blocked, by mobile number: the block's title and reason. */
    private final Map<String, String[]> goOnlineBlocks = new LinkedHashMap<>();

    /** Blocks going online for the driver with this number, for a reason the go-online check answers with its title. */
    public synchronized void blockGoingOnline(String mobile, String title, String reason) {
        goOnlineBlocks.put(mobile, new String[] {title, reason});
    }

    /** The drivers whom a tester waitlisted, by mobile number. */
    private final Set<String> goOnlineWaitlists = new HashSet<>();

    /** Waitlists the driver with this number: the go-online check answers that he is waitlisted. */
    public synchronized void waitlistGoingOnline(String mobile) {
        goOnlineWaitlists.add(mobile);
    }

    /** The drivers whom a tester waitlisted until they pay the registration fee, by mobile number. */
    private final Set<String> feeWaitlists = new HashSet<>();

    /** Waitlists the driver with this number until he pays the registration fee, which the backend asks of him (a paid fee lifts it). */
    public synchronized void waitlistForRegistrationFee(String mobile) {
        feeWaitlists.add(mobile);
    }

    /** Where the onboardee with this number stands (null for a driver who did not sign up here). */
    public synchronized OnboardingStage onboardingStage(String mobile) {
        return onboardees.get(mobile);
    }

    /** The backend's review approves the documents of the onboardee with this number: his training is next. */
    public synchronized void approveDocuments(String mobile) {
        if (!onboardees.containsKey(mobile)) throw new IllegalStateException("no onboardee signed up with " + mobile);
        onboardees.put(mobile, OnboardingStage.DOCUMENTS_APPROVED);
    }

    /**
     * The onboarding status the stand-in reports for a stage (OnboardingStatusDataModel): documents_verified while the
     * documents are under review (the app's OnboardingStatusMapper maps no earlier status), trainee once approved, ready
     * (to be taken on) once he has finished every training step assigned him.
     */
    private String onboardingStatus(String mobile, OnboardingStage stage) {
        if (stage == OnboardingStage.ACQUIRED) return "acquired";
        if (stage != OnboardingStage.DOCUMENTS_APPROVED) return "documents_verified";
        List<JsonObject> steps = trainingSteps.getOrDefault(mobile, Collections.emptyList());
        boolean trained = !steps.isEmpty() && steps.stream().allMatch(step -> "completed".equals(string(step, "step_status")));
        return trained ? "ready" : "trainee";
    }

    /** An onboardee's session role is a lead role, with where his onboarding stands; once acquired he drives. */
    private void onboardeeRole(JsonObject role, String mobile) {
        if (ownerOnboardees.containsKey(mobile)) role.addProperty("type", "owner");
        OnboardingStage stage = onboardees.get(mobile);
        if (stage == null || stage == OnboardingStage.ACQUIRED) return;
        role.addProperty("type", "lead");
        role.addProperty("onboarding_status", onboardingStatus(mobile, stage));
    }

    /** Answers the onboarding calls (a driver's onboarding status, the fees he owes); false for any other call. */
    private boolean routeOnboardee(HttpExchange exchange, String method, String[] path, String body, Driver driver) throws IOException {
        OnboardingStage stage = onboardees.get(driver.mobile);
        if (stage != null && method.equals("GET") && path.length == 3 && path[0].equals("onboarding") && path[1].equals("documents")
                && path[2].equals("document_type_config")) {
            Map<String, String> query = query(exchange);
            send(exchange, 200, requiredDocuments(Integer.parseInt(query.get("geo_region_id")), Integer.parseInt(query.get("vehicle_id"))));
            return true;
        }
        if (stage != null && method.equals("GET") && path.length == 2 && path[0].equals("geo_regions") && path[1].equals("office_info")) {
            String[] office = offices.get(Integer.parseInt(query(exchange).get("geo_region_id")));
            if (office == null) {
                send(exchange, 404, error(404, "no onboarding office in this region"));
            } else {
                JsonObject info = new JsonObject();
                info.addProperty("office_address", office[0]);
                info.addProperty("office_start_time", office[1]);
                info.addProperty("office_end_time", office[2]);
                JsonObject details = new JsonObject();
                details.add("office_info", info);
                send(exchange, 200, details);
            }
            return true;
        }
        if (method.equals("POST") && path.length == 2 && path[0].equals("onboarding") && path[1].equals("complete")) {
            // The confirmation step (SetOnboardingCompleteRequest): only his own role, and only once he is ready.
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            if (!driver.uuid.equals(string(request, "driver_uuid")) || !"acquired".equals(string(request, "status"))) {
                send(exchange, 403, error(403, "not this driver's role"));
            } else if (stage == null || !"ready".equals(onboardingStatus(driver.mobile, stage))) {
                send(exchange, 422, error(422, "onboarding is not ready to be completed"));
            } else {
                onboardees.put(driver.mobile, OnboardingStage.ACQUIRED);
                send(exchange, 200, onboarding(driver, OnboardingStage.ACQUIRED));
            }
            return true;
        }
        if (method.equals("GET") && path.length == 4 && path[0].equals("onboarding") && path[1].equals("roles") && path[3].equals("status")) {
            if (!path[2].equals(driver.uuid)) {
                send(exchange, 403, error(403, "not this driver's role"));
            } else {
                send(exchange, 200, onboarding(driver, stage));
            }
            return true;
        }
        if (method.equals("GET") && path.length == 4 && path[0].equals("onboarding") && path[1].equals("onboardee")
                && path[3].equals("onboardee_details")) {
            if (!path[2].equals(String.valueOf(driver.id))) {
                send(exchange, 404, error(404, "no such onboardee"));
            } else {
                send(exchange, 200, onboardeeDetails(driver, stage));
            }
            return true;
        }
        if (method.equals("GET") && path.length == 3 && path[0].equals("onboarding") && path[1].equals("melverex") && path[2].equals("fee")) {
            // The fees the driver owes: an onboardee his registration fee, anyone else none.
            JsonArray fees = new JsonArray();
            if (stage != null || feeWaitlists.contains(driver.mobile)) {
                JsonObject fee = new JsonObject();
                fee.addProperty("inventory_id", REGISTRATION_INVENTORY);
                fee.addProperty("merchant_id", REGISTRATION_MERCHANT);
                fee.addProperty("waitlist_id", "waitlist-" + driver.id);
                fee.addProperty("price", REGISTRATION_FEE);
                fees.add(fee);
            }
            send(exchange, 200, fees);
            return true;
        }
        return false;
    }

    /**
     * The driver's onboarding status (OnboardingDataModel). An onboardee's: his stage, his training (the steps assigned
     * him, as training.json answers it) and his documents: each type the backend asks for, approved once the backend approved them, else awaiting
     * review if a copy is recorded, else not submitted. A driver who did not sign up here is onboarded: completed, his
     * documents approved and his training as training.json answers it.
     */
    private JsonObject onboarding(Driver driver, OnboardingStage stage) {
        boolean approved = stage != OnboardingStage.DOCUMENTS_PENDING;
        JsonArray report = new JsonArray();
        List<String> notSubmitted = new ArrayList<>();
        for (String[] type : DOCUMENT_TYPES) {
            DocumentCopy copy = null;
            for (DocumentCopy recorded : driver.documents) {
                if (recorded.typeId.equals(type[0])) copy = recorded;
            }
            JsonArray faces = new JsonArray();
            for (int i = 3; i < type.length; i++) faces.add(type[i].toUpperCase(java.util.Locale.ROOT));
            String status = approved ? "APPROVED" : copy != null ? "PENDING_APPROVAL" : "NOT_SUBMITTED";
            if (status.equals("NOT_SUBMITTED")) notSubmitted.add(type[2]);
            JsonObject document = new JsonObject();
            document.addProperty("document_type_category", "PRIMARY");
            document.addProperty("document_type_id", type[0]);
            document.addProperty("status", status);
            document.add("latest_document_copy", JsonNull.INSTANCE);
            document.addProperty("document_type_name", type[2]);
            document.addProperty("document_type_name_key", type[1]);
            JsonObject tip = new JsonObject();
            tip.addProperty("description", "Keep the " + type[2] + " flat and in focus");
            tip.add("s3_details", JsonNull.INSTANCE);
            JsonObject item = new JsonObject();
            item.add("document", document);
            item.addProperty("short_name", type[2]);
            item.addProperty("document_name", type[2]);
            item.add("tip", tip);
            item.add("required_images", faces);
            report.add(item);
        }
        JsonObject verification = new JsonObject();
        verification.addProperty("status", approved ? "completed" : "mandatory");
        verification.addProperty("enabled", true);
        verification.addProperty("instruction", approved ? "Your documents are approved"
                : notSubmitted.isEmpty() ? "Your documents are being verified" : "Upload your " + String.join(", ", notSubmitted));
        verification.add("doc_report", report);
        JsonObject onboarding = new JsonObject();
        onboarding.add("training", training(driver));
        onboarding.addProperty("onboarding_status", stage == null ? "completed" : onboardingStatus(driver.mobile, stage));
        onboarding.add("documents_verification", verification);
        return onboarding;
    }

    /**
     * The onboardee with his vehicles (OwnerAndVehiclesDetailAm): his stage (documents under review while pending, a
     * trainee once approved; a driver who did not sign up here is converted), his documents (the latest copy recorded
     * of each type) and his vehicles: the stand-in keeps none, so the list is empty. His address counts as verified
     * once his documents are approved.
     */
    private static JsonObject onboardeeDetails(Driver driver, OnboardingStage stage) {
        Map<String, DocumentCopy> latest = new LinkedHashMap<>();
        for (DocumentCopy copy : driver.documents) latest.put(copy.typeId, copy);
        JsonArray documents = new JsonArray();
        for (DocumentCopy copy : latest.values()) documents.add(document(copy));
        JsonObject onboardee = new JsonObject();
        onboardee.addProperty("onboarding_external_id", String.valueOf(driver.id));
        onboardee.addProperty("mobile", driver.mobile);
        onboardee.add("documents", documents);
        onboardee.addProperty("role_type", stage == null ? "driver" : "lead");
        onboardee.addProperty("role_uuid", driver.uuid);
        onboardee.addProperty("address_verification_status", stage == OnboardingStage.DOCUMENTS_PENDING ? "pending" : "ok");
        JsonObject details = new JsonObject();
        details.addProperty("onboarding_stage", stage == null || stage == OnboardingStage.ACQUIRED ? "DRIVER_CONVERTED"
                : stage == OnboardingStage.DOCUMENTS_APPROVED ? "ONBOARDEE_TRAINEE" : "DOCUMENT_VERIFYING");
        details.add("vehicles", new JsonArray());
        details.add("onboardee", onboardee);
        return details;
    }

    /** The documents onboardees bring, by "region/vehicle": {external id, name key, name}; the onboarding offices by region: {address, opens, closes}. */
    private final Map<String, List<String[]>> documentTypeConfig = new LinkedHashMap<>();
    private final Map<Integer, String[]> offices = new LinkedHashMap<>();

    /** Onboardees in this region with this vehicle bring this document type (its external id and name). */
    public synchronized void requireDocument(int geoRegionId, int vehicleId, String externalId, String name) {
        documentTypeConfig.computeIfAbsent(geoRegionId + "/" + vehicleId, key -> new ArrayList<>())
                .add(new String[] {externalId, externalId, name});
    }

    /** The region's onboarding office opens at this address, between these times. */
    public synchronized void openOffice(int geoRegionId, String address, String startTime, String endTime) {
        offices.put(geoRegionId, new String[] {address, startTime, endTime});
    }

    /** The document types required in this region for this vehicle (DocumentAM), all mandatory. */
    private JsonArray requiredDocuments(int geoRegionId, int vehicleId) {
        JsonArray documents = new JsonArray();
        for (String[] type : documentTypeConfig.getOrDefault(geoRegionId + "/" + vehicleId, Collections.emptyList())) {
            JsonObject documentType = new JsonObject();
            documentType.addProperty("external_id", type[0]);
            documentType.addProperty("name", type[2]);
            documentType.addProperty("name_key", type[1]);
            JsonObject document = new JsonObject();
            document.add("document_type", documentType);
            document.addProperty("geo_region_id", geoRegionId);
            document.addProperty("is_eligible", true);
            document.addProperty("is_mandatory", true);
            document.addProperty("vehicle_id", vehicleId);
            documents.add(document);
        }
        return documents;
    }
    // ---- end of the onboardee block

    // ---- Owner onboarding: a number that signs up as a new owner signs in with an owner
    // role only (the app's onboarding container for him), gives his name and his documents (the owner's details), adds
    // his vehicles with their documents and each vehicle's driver; the backend's review may reject a document, which he
    // uploads again.

    /** An owner onboarding here: his name (null until he gave his details), his vehicles, and the copies the review rejected. */
    public static final class OwnerOnboardee {
        public String name;
        public final List<OwnerVehicle> vehicles = new ArrayList<>();
        /** Rejected document copies (copy id -> the review's reason). */
        public final Map<String, String> rejected = new LinkedHashMap<>();
        /** His background verification (BgvStatusAm), its header and message; null: none. */
        public String bgvStatus;
        public String bgvHeader;
        public String bgvMessage;
        /** He pays the registration fee before his documents are verified (PreZalriTor), else after. */
        public boolean feeFirst;
        /** The review of his documents runs late: the message on his vehicles under review, the sheet's title and lines; null: on time. */
        public String delayMessage;
        public String delayTitle;
        public String[] delayLines;
    }

    /** A vehicle an owner added (CreateVehicleRequest): its id, number, city, spec and the document copies sent with it. */
    public static final class OwnerVehicle {
        public final String id;
        public final String number;
        public final int geoRegionId;
        public final String[] spec;
        public final List<String> documentCopies;

        OwnerVehicle(String id, String number, int geoRegionId, String[] spec, List<String> documentCopies) {
            this.id = id;
            this.number = number;
            this.geoRegionId = geoRegionId;
            this.spec = spec;
            this.documentCopies = documentCopies;
        }
    }

    /** The owners onboarding here, by mobile number. */
    private final Map<String, OwnerOnboardee> ownerOnboardees = new LinkedHashMap<>();
    /** The document types an owner hands in for himself, for a vehicle, and for its driver. */
    private static final String[] OWNER_DOCUMENTS = {"aadhaar", "pan"};
    private static final String[] VEHICLE_DOCUMENTS = {"rc"};
    private static final String[] DRIVER_DOCUMENTS = {"dl"};
    /** The cities where vehicles are taken {id, name key, name} and the vehicle specs {vehicle id, external id, type, body, fuel}. */
    private static final String[][] VEHICLE_CITIES = {{"1", "bengaluru", "Bengaluru"}, {"2", "pune", "Pune"}};
    private static final String[][] VEHICLE_SPECS = {
            {"1", "spec-ace-open-diesel", "Tata Ace", "Open", "Diesel"},
            {"2", "spec-bolero-closed-cng", "Bolero Pickup", "Closed", "CNG"},
    };
    private int nextOwnerVehicleId = 1;

    /** Signs this number up as a new owner: each sign-in of his lists an owner role only; he is yet to give his details. */
    public synchronized void signUpNewOwner(String mobile) {
        ownerOnboardees.put(mobile, new OwnerOnboardee());
    }

    /** The owner with this number gave his details (his name; his documents to follow): his vehicles are next. */
    public synchronized void giveOwnerDetails(String mobile, String name) {
        ownerOnboardees.get(mobile).name = name;
    }

    /** The background verification of the owner with this number stands at this status (BgvStatusAm), with this header and message. */
    public synchronized void verifyBackground(String mobile, String status, String header, String message) {
        ownerOnboardees.get(mobile).bgvStatus = status;
        ownerOnboardees.get(mobile).bgvHeader = header;
        ownerOnboardees.get(mobile).bgvMessage = message;
    }

    /** The owner with this number pays the registration fee before his documents are verified: his vehicles with a driver await it. */
    public synchronized void chargeFeeFirst(String mobile) {
        ownerOnboardees.get(mobile).feeFirst = true;
    }

    /** The review of the documents of the owner with this number runs late: his vehicles under review say so (message), and why (title, lines). */
    public synchronized void delayReview(String mobile, String message, String title, String... lines) {
        OwnerOnboardee owner = ownerOnboardees.get(mobile);
        owner.delayMessage = message;
        owner.delayTitle = title;
        owner.delayLines = lines;
    }

    /** The owner with this number added a vehicle (a Tata Ace in Bengaluru, its RC handed in) and, unless driverName is null, its driver. */
    public synchronized OwnerVehicle giveOwnerVehicle(String mobile, String number, String driverName, String driverMobile) {
        Driver driver = driversByMobile.computeIfAbsent(mobile, m -> new Driver(nextDriverId++, m, languages.get(m)));
        DocumentCopy rc = new DocumentCopy("copy-" + nextCopyId++, "rc", null, new LinkedHashMap<>());
        driver.documents.add(rc);
        OwnerVehicle vehicle = new OwnerVehicle("vehicle-" + nextOwnerVehicleId++, number, 1, VEHICLE_SPECS[0], List.of(rc.copyId));
        ownerOnboardees.get(mobile).vehicles.add(vehicle);
        if (driverName != null) {
            DocumentCopy licence = new DocumentCopy("copy-" + nextCopyId++, "dl", vehicle.id, new LinkedHashMap<>());
            driver.leads.add(new Lead(driverName, driverMobile, false, vehicle.id, licence));
        }
        return vehicle;
    }

    /** The owner onboarding with this number (null for one who did not sign up here). */
    public synchronized OwnerOnboardee ownerOnboardee(String mobile) {
        return ownerOnboardees.get(mobile);
    }

    /** The backend's review rejects the latest copy of this document type of the owner with this number (his, a vehicle's or a driver's). */
    public synchronized void rejectDocument(String mobile, String typeId, String reason) {
        DocumentCopy latest = null;
        for (DocumentCopy copy : ownerCopies(driversByMobile.get(mobile))) if (copy.typeId.equals(typeId)) latest = copy;
        if (latest == null) throw new IllegalStateException("no " + typeId + " recorded for " + mobile);
        ownerOnboardees.get(mobile).rejected.put(latest.copyId, reason);
    }

    /** The copies the owner recorded: his own and his vehicles' (record_document), and his drivers' licences (lead/v3). */
    private static List<DocumentCopy> ownerCopies(Driver driver) {
        List<DocumentCopy> copies = new ArrayList<>(driver.documents);
        for (Lead lead : driver.leads) copies.add(lead.licence);
        return copies;
    }

    /** Where the owner stands (OnboardingStage): his details not given yet, then no vehicle yet, then his documents under review. */
    private static String ownerStage(OwnerOnboardee owner) {
        return owner.name == null ? "MOBILE_VERIFIED" : owner.vehicles.isEmpty() ? "OWNER_CREATED" : "DOCUMENT_VERIFYING";
    }

    /**
     * The documents of these types (EvmeLioAm): of each, the latest copy of [copies] (among [only], when given), submitted
     * or rejected with the review's reason, else not submitted.
     */
    private static JsonArray ownerDocuments(OwnerOnboardee owner, List<DocumentCopy> copies, String[] types, List<String> only) {
        JsonArray documents = new JsonArray();
        for (String typeId : types) {
            DocumentCopy latest = null;
            for (DocumentCopy copy : copies) {
                if (copy.typeId.equals(typeId) && (only == null || only.contains(copy.copyId))) latest = copy;
            }
            String[] type = documentType(typeId);
            JsonObject document = latest != null ? document(latest) : new JsonObject();
            if (latest == null) {
                document.addProperty("document_type_external_id", type[0]);
                document.addProperty("document_type_name_key", type[1]);
                document.addProperty("document_display_name", type[2]);
                document.addProperty("status", "NOT_SUBMITTED");
            } else if (owner.rejected.containsKey(latest.copyId)) {
                document.addProperty("status", "REJECTED");
                document.addProperty("rejected_reason", owner.rejected.get(latest.copyId));
            }
            documents.add(document);
        }
        return documents;
    }

    /** The copy ids sent in a request's documents ({document_copy_external_id}), each one the owner recorded; null if one is not his. */
    private static List<String> ownerCopyIds(Driver driver, JsonArray documents) {
        List<String> ids = new ArrayList<>();
        for (JsonElement document : documents) ids.add(string(document.getAsJsonObject(), "document_copy_external_id"));
        for (String id : ids) {
            if (ownerCopies(driver).stream().noneMatch(copy -> copy.copyId.equals(id))) return null;
        }
        return ids;
    }

    /** Answers the owner's onboarding calls; false for any other call (or a driver who is not an owner onboarding here). */
    private boolean routeOwnerOnboardee(HttpExchange exchange, String method, String[] path, String body, Driver driver) throws IOException {
        OwnerOnboardee owner = ownerOnboardees.get(driver.mobile);
        if (owner == null) return false;
        boolean his = path.length >= 4 && path[0].equals("onboarding") && path[1].equals("onboardee") && path[2].equals(String.valueOf(driver.id));
        if (method.equals("GET") && his && path.length == 4 && path[3].equals("onboardee_details")) {
            send(exchange, 200, ownerDetails(driver, owner));
        } else if (method.equals("GET") && his && path.length == 5 && path[3].equals("owners") && path[4].equals("new")) {
            // The owner's details form (OnboardingDocumentsResponseAm): the documents he hands in for himself.
            JsonObject form = new JsonObject();
            form.add("documents", ownerDocuments(owner, driver.documents, OWNER_DOCUMENTS, null));
            send(exchange, 200, form);
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("onboarding") && path[1].equals("owners")) {
            // CreateOwnerRequest: his name and his documents' copies.
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            List<String> copies = ownerCopyIds(driver, request.getAsJsonArray("documents"));
            if (!String.valueOf(driver.id).equals(string(request, "onboardee_external_id"))) {
                send(exchange, 404, error(404, "no such onboardee"));
            } else if (copies == null || string(request, "owner_name").trim().isEmpty()) {
                send(exchange, 422, error(422, copies == null ? "a document copy is not his" : "the owner's name is missing"));
            } else {
                owner.name = string(request, "owner_name").trim();
                send(exchange, 200, new JsonObject());
            }
        } else if (method.equals("GET") && his && path.length == 6 && path[3].equals("vehicles") && path[4].equals("new") && path[5].equals("v2")) {
            send(exchange, 200, vehicleForm(driver, owner));
        } else if (method.equals("POST") && path.length == 2 && path[0].equals("onboarding") && path[1].equals("vehicles")) {
            addOwnerVehicle(exchange, driver, owner, JsonParser.parseString(body).getAsJsonObject());
        } else if (method.equals("POST") && path.length == 3 && path[0].equals("supply_registrations") && path[1].equals("vehicles")
                && path[2].equals("eligibility")) {
            // RegistrationEligibilityCheckRequest: of the vehicles asked, his; none is ready to be registered while under review.
            JsonArray notEligible = new JsonArray();
            for (JsonElement id : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("vehicle_external_ids")) {
                for (OwnerVehicle vehicle : owner.vehicles) {
                    if (!vehicle.id.equals(id.getAsString())) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("vehicle_external_id", vehicle.id);
                    item.addProperty("label", "Under verification");
                    item.addProperty("message", "Its documents are being verified");
                    notEligible.add(item);
                }
            }
            JsonObject metadata = new JsonObject();
            metadata.addProperty("note", "A vehicle is registered once its documents are verified");
            metadata.addProperty("title", "Register your vehicles");
            metadata.addProperty("no_eligible_vehicles_message", "No vehicle is ready to be registered");
            JsonObject eligibility = new JsonObject();
            eligibility.add("eligible_vehicles", new JsonArray());
            eligibility.add("non_eligible_vehicles", notEligible);
            eligibility.add("metadata", metadata);
            send(exchange, 200, eligibility);
        } else if (method.equals("POST") && String.join("/", path).equals("supply_ab/fetch_result")) {
            JsonObject feeMode = new JsonObject();
            feeMode.addProperty("result", owner.feeFirst ? "PreZalriTor" : "PostZalriTor");
            send(exchange, 200, feeMode);
        } else if (method.equals("GET") && his && path.length == 5 && path[3].equals("leads") && path[4].equals("new")) {
            // The driver form (DriverFormDetailsResponseAm): the owner may drive himself; the driver's licence.
            JsonObject form = new JsonObject();
            form.addProperty("is_owner_can_drive", true);
            form.add("documents", ownerDocuments(owner, Collections.emptyList(), DRIVER_DOCUMENTS, null));
            send(exchange, 200, form);
        } else {
            return false;
        }
        return true;
    }

    /** The vehicle form (RenmeVexFormResponse): the cities with the vehicles launched there, the specs, and the vehicle's documents. */
    private JsonObject vehicleForm(Driver driver, OwnerOnboardee owner) {
        JsonArray cities = new JsonArray();
        for (String[] city : VEHICLE_CITIES) {
            JsonObject region = new JsonObject();
            region.addProperty("geo_region_display_name", city[2]);
            region.addProperty("geo_region_name_key", city[1]);
            region.addProperty("geo_region_id", Integer.parseInt(city[0]));
            JsonArray launched = new JsonArray();
            for (String[] spec : VEHICLE_SPECS) launched.add(Integer.parseInt(spec[0]));
            region.add("launched_vehicle_ids", launched);
            cities.add(region);
        }
        JsonArray specs = new JsonArray();
        for (String[] spec : VEHICLE_SPECS) {
            JsonObject detail = new JsonObject();
            detail.addProperty("vehicle_id", Integer.parseInt(spec[0]));
            detail.add("vehicle_type", named(spec[2], true));
            detail.addProperty("external_id", spec[1]);
            detail.add("body_type", named(spec[3], true));
            detail.add("fuel_type", named(spec[4], false));
            specs.add(detail);
        }
        JsonObject form = new JsonObject();
        form.add("geo_region_vehicle_maps", cities);
        form.add("vehicle_spec_details", specs);
        // A new vehicle's documents: none recorded for it yet.
        form.add("documents", ownerDocuments(owner, Collections.emptyList(), VEHICLE_DOCUMENTS, null));
        return form;
    }

    /** A name of the vehicle form ({name_key, display_name}, with an image_url, none here, for those that show one). */
    private static JsonObject named(String name, boolean image) {
        JsonObject named = new JsonObject();
        named.addProperty("name_key", name.toLowerCase(java.util.Locale.ROOT).replace(' ', '_'));
        named.addProperty("display_name", name);
        if (image) named.addProperty("image_url", "");
        return named;
    }

    /** CreateVehicleRequest: a vehicle in a city, of a spec launched there, with a new number and the owner's copies of its documents. */
    private void addOwnerVehicle(HttpExchange exchange, Driver driver, OwnerOnboardee owner, JsonObject request) throws IOException {
        String number = string(request, "vehicle_number").trim();
        String[] spec = null;
        for (String[] candidate : VEHICLE_SPECS) if (candidate[1].equals(string(request, "vehicle_spec_external_id"))) spec = candidate;
        String city = string(request, "geo_region_id");
        boolean cityKnown = false;
        for (String[] candidate : VEHICLE_CITIES) cityKnown |= candidate[0].equals(city);
        List<String> copies = ownerCopyIds(driver, request.getAsJsonArray("documents"));
        boolean taken = false;
        for (OwnerOnboardee other : ownerOnboardees.values()) {
            for (OwnerVehicle vehicle : other.vehicles) taken |= vehicle.number.equalsIgnoreCase(number);
        }
        if (!String.valueOf(driver.id).equals(string(request, "onboardee_external_id"))) {
            send(exchange, 404, error(404, "no such onboardee"));
        } else if (owner.name == null) {
            send(exchange, 422, error(422, "the owner's details are not given yet"));
        } else if (spec == null || !cityKnown || copies == null || number.isEmpty()) {
            send(exchange, 422, error(422, "the vehicle's details are not complete"));
        } else if (taken) {
            send(exchange, 422, error(422, "Vehicle " + number + " is registered already"));
        } else {
            owner.vehicles.add(new OwnerVehicle("vehicle-" + nextOwnerVehicleId++, number, Integer.parseInt(city), spec, copies));
            send(exchange, 200, new JsonObject());
        }
    }

    /**
     * The owner with his vehicles (OwnerAndVehiclesDetailAm): his stage, his documents, and each vehicle under review
     * (VERIFYING) with its documents (the copies sent with it, or re-uploaded for it since) and the driver he added for it.
     */
    private JsonObject ownerDetails(Driver driver, OwnerOnboardee owner) {
        JsonArray vehicles = new JsonArray();
        for (OwnerVehicle vehicle : owner.vehicles) {
            List<String> copies = new ArrayList<>(vehicle.documentCopies);
            for (DocumentCopy copy : driver.documents) if (vehicle.id.equals(copy.vehicleId)) copies.add(copy.copyId);
            JsonObject category = new JsonObject();
            category.addProperty("internal_id", Integer.parseInt(vehicle.spec[0]));
            category.addProperty("vehicle_type", vehicle.spec[2]);
            category.addProperty("display_name", vehicle.spec[2]);
            JsonObject item = new JsonObject();
            item.addProperty("vehicle_external_id", vehicle.id);
            item.addProperty("vehicle_number", vehicle.number);
            item.add("vehicle_category", category);
            // Without a driver the vehicle is submitted; with one it is under review, or awaits its fee when that comes first.
            item.addProperty("registration_status", "SUBMITTED");
            for (Lead lead : driver.leads) {
                if (!vehicle.id.equals(lead.vehicleId)) continue;
                item.addProperty("registration_status", owner.feeFirst ? "REGISTRATION_READY" : "VERIFYING");
                if (owner.delayMessage != null && !owner.feeFirst) {
                    JsonObject tat = new JsonObject();
                    tat.addProperty("type", "delayed");
                    tat.addProperty("title", "Delayed");
                    tat.addProperty("message", owner.delayMessage);
                    item.add("doc_verification_tat", tat);
                }
                JsonObject driverOf = new JsonObject();
                driverOf.addProperty("onboardee_external_id", "lead-" + lead.licence.copyId);
                driverOf.addProperty("name", lead.name);
                driverOf.addProperty("mobile", lead.mobile);
                driverOf.addProperty("is_owner_driving", lead.ownerDriving);
                driverOf.add("documents", ownerDocuments(owner, Collections.singletonList(lead.licence), DRIVER_DOCUMENTS, null));
                item.add("vehicle_onboardee", driverOf);
            }
            item.add("documents", ownerDocuments(owner, driver.documents, VEHICLE_DOCUMENTS, copies));
            vehicles.add(item);
        }
        JsonObject onboardee = new JsonObject();
        onboardee.addProperty("onboarding_external_id", String.valueOf(driver.id));
        if (owner.name != null) onboardee.addProperty("name", owner.name);
        onboardee.addProperty("mobile", driver.mobile);
        onboardee.add("documents", ownerDocuments(owner, driver.documents, OWNER_DOCUMENTS, null));
        onboardee.addProperty("role_type", "owner");
        onboardee.addProperty("role_uuid", driver.uuid);
        onboardee.addProperty("address_verification_status", "pending");
        JsonObject details = new JsonObject();
        details.addProperty("onboarding_stage", ownerStage(owner));
        details.add("vehicles", vehicles);
        details.add("onboardee", onboardee);
        if (owner.bgvStatus != null) {
            JsonObject info = new JsonObject();
            info.addProperty("header", owner.bgvHeader);
            info.addProperty("message", owner.bgvMessage);
            info.addProperty("image_url", "");
            // On hold, the message is the one line of what is awaited.
            JsonArray awaited = new JsonArray();
            awaited.add(info.deepCopy());
            info.add("info_elements", awaited);
            JsonObject bgv = new JsonObject();
            bgv.addProperty("status", owner.bgvStatus);
            bgv.add("status_info", info);
            details.add("bgv_info", bgv);
        }
        JsonObject verification = new JsonObject();
        if (owner.feeFirst) verification.addProperty("registration_banner", "Pay the registration fee to have your vehicles verified");
        if (owner.delayTitle != null) {
            JsonArray lines = new JsonArray();
            for (String line : owner.delayLines) {
                JsonObject entry = new JsonObject();
                entry.addProperty("icon_url", "");
                entry.addProperty("description", line);
                lines.add(entry);
            }
            JsonObject delayed = new JsonObject();
            delayed.addProperty("title", owner.delayTitle);
            delayed.add("info", lines);
            verification.add("delayed_documents_info", delayed);
        }
        details.add("doc_verification_info", verification);
        return details;
    }
    // ---- end of the owner onboarding block

    /** The wallet's rules: the balance kept back, the alert levels, the recharge limits, and the entries a page holds. */
    private static final float MIN_BALANCE = 100f;
    private static final float ALERT_BUFFER = 50f;
    private static final float ALERT_THRESHOLD = 150f;
    private static final float MIN_RECHARGE = 10f;
    private static final float MAX_RECHARGE = 5000f;
    private static final int WALLET_PAGE = 20;

    private static float withdrawable(Driver driver) {
        return Math.max(0f, driver.walletBalance - MIN_BALANCE);
    }

    private static float dues(Driver driver) {
        return Math.max(0f, MIN_BALANCE - driver.walletBalance);
    }

    private static JsonObject walletBalance(Driver driver) {
        JsonObject balance = new JsonObject();
        balance.addProperty("balance_amount", driver.walletBalance);
        balance.addProperty("min_balance_amount", MIN_BALANCE);
        balance.addProperty("alert_buffer_balance", ALERT_BUFFER);
        balance.addProperty("alert_threshold_balance", ALERT_THRESHOLD);
        balance.addProperty("dues_payable", dues(driver));
        return balance;
    }

    private static JsonObject rechargeOptions(Driver driver) {
        JsonObject recharge = new JsonObject();
        recharge.addProperty("min_rechargeable_amount", Math.max(MIN_RECHARGE, dues(driver)));
        recharge.addProperty("max_rechargeable_amount", MAX_RECHARGE);
        recharge.addProperty("state", "NONE");
        return recharge;
    }

    /** The cash rules: the cash held at which a deposit is due, the two warnings, the smallest deposit, and the suspension. */
    private static final float DEPOSIT_THRESHOLD = 1000f;
    private static final float PRE_SUSPENSION_WARNING = 2000f;
    private static final float SUSPENSION_WARNING = 3000f;
    private static final float MIN_DEPOSIT = 500f;
    private static final float SUSPENSION_LIMIT = 4000f;

    private static float cashInHand(Driver driver) {
        float cash = 0f;
        for (CashEntry entry : driver.cashEntries) cash += entry.amount;
        return cash;
    }

    private static JsonObject cashStatus(Driver driver) {
        float cash = cashInHand(driver);
        JsonObject status = new JsonObject();
        status.addProperty("cash_in_hand", cash);
        status.addProperty("deposit_threshold", DEPOSIT_THRESHOLD);
        status.addProperty("pre_suspension_warning_threshold", PRE_SUSPENSION_WARNING);
        status.addProperty("suspension_warning_threshold", SUSPENSION_WARNING);
        status.addProperty("min_deposit_amount", MIN_DEPOSIT);
        status.addProperty("suspended", cash >= SUSPENSION_LIMIT);
        return status;
    }

    /** The cash entries of the days from start to end (UTC), oldest first, each with the cash held after it. */
    private static JsonObject cashLedger(Driver driver, LocalDate start, LocalDate end) {
        JsonArray txns = new JsonArray();
        float balance = 0f;
        for (CashEntry entry : driver.cashEntries) {
            balance += entry.amount;
            LocalDate day = Instant.ofEpochSecond(entry.at).atZone(ZoneOffset.UTC).toLocalDate();
            if (day.isBefore(start) || day.isAfter(end)) continue;
            JsonObject txn = new JsonObject();
            txn.addProperty("type", entry.type);
            txn.addProperty("title", entry.title);
            txn.addProperty("ts", entry.at * 1000);
            txn.addProperty("target_id", entry.targetId);
            txn.addProperty("amount", entry.amount);
            txn.addProperty("balance", balance);
            txns.add(txn);
        }
        LocalDate now = LocalDate.now(ZoneOffset.UTC);
        LocalDate first = driver.cashEntries.isEmpty() ? now
                : Instant.ofEpochSecond(driver.cashEntries.get(0).at).atZone(ZoneOffset.UTC).toLocalDate();
        JsonObject ledger = new JsonObject();
        ledger.addProperty("months", (now.getYear() - first.getYear()) * 12 + now.getMonthValue() - first.getMonthValue() + 1);
        ledger.add("txns", txns);
        return ledger;
    }

    /** The bank account of the driver's owner role: read (GET), added (POST) or edited (PATCH); what is sent goes under review. */
    private void bankAccountInfo(HttpExchange exchange, Driver driver, String method, String ownerUuid, String body) throws IOException {
        String[] owner = ownerRoles.get(driver.mobile);
        if (owner == null || !owner[0].equals(ownerUuid)) {
            send(exchange, 403, error(403, "not this driver's owner role"));
            return;
        }
        if (method.equals("PATCH") && driver.bankAccountNumber == null) {
            send(exchange, 404, error(404, "no bank account to edit"));
            return;
        }
        if (method.equals("POST") || method.equals("PATCH")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            driver.bankAccountNumber = string(request, "bank_account_number");
            driver.bankIfsc = string(request, "bank_ifsc");
            driver.bankStatus = "PENDING";
            driver.bankRejectionReason = null;
        } else if (!method.equals("GET")) {
            send(exchange, 405, error(405, "method not allowed"));
            return;
        }
        JsonObject account = new JsonObject();
        account.addProperty("bank_account_number", driver.bankAccountNumber);
        account.addProperty("bank_ifsc", driver.bankIfsc);
        account.addProperty("status", driver.bankStatus);
        account.addProperty("bank_account_doc_uploaded", "None");
        account.addProperty("rejection_reason", driver.bankRejectionReason);
        account.addProperty("enabled", true);
        send(exchange, 200, account);
    }

    /** The wallet with the page of entries (newest first) from offset. */
    private static JsonObject wallet(Driver driver, int offset) {
        JsonArray transactions = new JsonArray();
        List<WalletEntry> newestFirst = new ArrayList<>(driver.walletEntries);
        Collections.reverse(newestFirst);
        for (WalletEntry entry : newestFirst.subList(Math.min(offset, newestFirst.size()), Math.min(offset + WALLET_PAGE, newestFirst.size()))) {
            JsonObject transaction = new JsonObject();
            transaction.addProperty("txn_type", entry.rechargeOrderId != null ? "RECHARGE" : "DEFAULT");
            transaction.addProperty("amount", entry.amount);
            transaction.addProperty("title", entry.title);
            transaction.addProperty("subtitle", entry.subtitle);
            transaction.addProperty("status", entry.rechargeStatus != null ? entry.rechargeStatus : "COMPLETED");
            transaction.add("status_reason", JsonNull.INSTANCE);
            transaction.addProperty("ts", entry.at);
            if (entry.rechargeOrderId != null) {
                transaction.addProperty("razorpay_order_id", entry.rechargeOrderId);
                transaction.addProperty("razorpay_payment_id", entry.paymentMethod != null ? "pay_" + entry.rechargeOrderId.substring(6) : null);
                transaction.addProperty("payment_method", entry.paymentMethod);
            } else {
                transaction.addProperty("order_id", entry.orderId);
            }
            transactions.add(transaction);
        }
        JsonObject wallet = new JsonObject();
        wallet.add("balance", walletBalance(driver));
        wallet.add("txns", transactions);
        // The offset of the next page; 0 when this page is the last.
        int next = offset + transactions.size();
        wallet.addProperty("txn_offset_value", next < newestFirst.size() ? next : 0);
        wallet.addProperty("wallet_version_id", driver.walletVersion);
        wallet.addProperty("withdrawable_amt", withdrawable(driver));
        wallet.addProperty("wallet_withdrawal_revoked", false);
        wallet.addProperty("recharge_v2_enabled", driver.walletRechargeV2);
        wallet.add("recharge_options", rechargeOptions(driver));
        return wallet;
    }

    /** A recharge the driver starts: a pending RECHARGE entry with a new gateway order; the wallet's money is unchanged. */
    private static JsonObject startRecharge(Driver driver, JsonObject request) {
        float amount = request.get("amount_rs").getAsFloat();
        WalletEntry entry = new WalletEntry("Recharge", "Added to wallet", amount, Instant.now().getEpochSecond(), null);
        entry.rechargeOrderId = "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
        entry.rechargeStatus = "PENDING";
        driver.walletEntries.add(entry);
        driver.walletVersion++;
        JsonObject state = new JsonObject();
        state.addProperty("state", "INITIATED");
        state.addProperty("merchant_ref_id", entry.rechargeOrderId);
        entry.rechargePayment = new Payment("recharge-" + entry.rechargeOrderId, (int) amount, "WALLET_RECHARGE", "Wallet recharge");
        entry.rechargePayment.gatewayOrder = entry.rechargeOrderId;
        entry.rechargePayment.gatewayAmount = (int) amount;
        state.addProperty("merchant_order_id", request.get("uuid").getAsString());
        JsonObject recharge = new JsonObject();
        recharge.addProperty("driver_uuid", driver.uuid);
        recharge.addProperty("amount_rs", amount);
        recharge.addProperty("initiated_at", entry.at);
        recharge.add("state", state);
        JsonObject response = new JsonObject();
        response.addProperty("success", true);
        response.add("alsavio_recharge", recharge);
        response.add("status", JsonNull.INSTANCE);
        return response;
    }

    /** Sends [amount] to the driver's bank if the wallet allows it now; the answer says so either way. */
    private void withdraw(HttpExchange exchange, Driver driver, float amount) throws IOException {
        JsonObject response = new JsonObject();
        if (amount <= 0 || amount > withdrawable(driver)) {
            response.addProperty("success", false);
            response.add("wallet", JsonNull.INSTANCE);
            response.addProperty("message", "Only " + withdrawable(driver) + " can be withdrawn");
        } else {
            addWalletEntry(driver, new WalletEntry("Withdrawal", "To your bank account", -amount, Instant.now().getEpochSecond(), null));
            response.addProperty("success", true);
            response.add("wallet", wallet(driver, 0));
            response.addProperty("message", amount + " sent to your bank");
        }
        send(exchange, 200, response);
    }

    /**
     * Today's earnings: the money today's trips put in the wallet (all the entries of an order, net, as the weekly report
     * counts a trip); with the other money that came in today, the earnings with credits. Today is the stand-in's own day (UTC).
     */
    private static JsonObject todayEarnings(Driver driver) {
        long today = Instant.now().getEpochSecond() / 86400;
        float trips = 0f;
        float credits = 0f;
        for (WalletEntry entry : driver.walletEntries) {
            if (entry.at / 86400 != today || "PENDING".equals(entry.rechargeStatus)) continue;
            if (entry.orderId != null) trips += entry.amount;
            else if (entry.amount > 0) credits += entry.amount;
        }
        JsonObject earnings = new JsonObject();
        earnings.addProperty("today_earning", trips);
        earnings.addProperty("total_earnings_with_credit_txns", trips + credits);
        return earnings;
    }

    /**
     * The weekly earnings report: what each trip put in the wallet (the sum of the entries of its order), by day (UTC) and
     * by week (Monday first, each of its seven days, a day without trips at zero), newest first from the week of maxWeekStart
     * (null: this week) back to the week of the first trip, four weeks a page; offset_week is the week that starts the next
     * page. The stand-in counts no login time.
     */
    private static JsonObject weeklyEarnings(Driver driver, String maxWeekStart) {
        Map<String, Float> earnings = new LinkedHashMap<>();
        Map<String, WalletEntry> firstEntries = new LinkedHashMap<>();
        LocalDate thisWeek = LocalDate.now(ZoneOffset.UTC).with(DayOfWeek.MONDAY);
        LocalDate firstWeek = thisWeek;
        for (WalletEntry entry : driver.walletEntries) {
            if (entry.orderId == null) continue;
            earnings.merge(entry.orderId, entry.amount, Float::sum);
            firstEntries.putIfAbsent(entry.orderId, entry);
            LocalDate week = day(entry).with(DayOfWeek.MONDAY);
            if (week.isBefore(firstWeek)) firstWeek = week;
        }
        LocalDate week = maxWeekStart == null ? thisWeek : LocalDate.parse(maxWeekStart).with(DayOfWeek.MONDAY);
        JsonArray weeks = new JsonArray();
        for (; !week.isBefore(firstWeek) && weeks.size() < 4; week = week.minusWeeks(1)) {
            JsonArray days = new JsonArray();
            float weekTotal = 0f;
            int weekTrips = 0;
            for (LocalDate date = week; date.isBefore(week.plusWeeks(1)); date = date.plusDays(1)) {
                JsonArray units = new JsonArray();
                float dayTotal = 0f;
                for (WalletEntry first : firstEntries.values()) {
                    if (!day(first).equals(date)) continue;
                    float earning = earnings.get(first.orderId);
                    JsonObject order = new JsonObject();
                    order.addProperty("order_id", first.orderId);
                    order.addProperty("pickup_time", first.at);
                    order.addProperty("status", "completed");
                    JsonObject unit = new JsonObject();
                    unit.addProperty("type", "ORDER");
                    unit.addProperty("default_title", first.title);
                    unit.add("order_details", order);
                    JsonObject report = new JsonObject();
                    report.add("work_unit", unit);
                    report.addProperty("total_earnings", earning);
                    report.addProperty("total_cash_settlement", 0f);
                    report.addProperty("total_wallet_settlement", earning);
                    units.add(report);
                    dayTotal += earning;
                }
                JsonObject day = new JsonObject();
                day.addProperty("date", date.toString());
                day.add("daily_summary", earningSummary(dayTotal, units.size(), "date", date, null));
                day.add("work_unit_earning_reports", units);
                days.add(day);
                weekTotal += dayTotal;
                weekTrips += units.size();
            }
            JsonObject report = new JsonObject();
            report.add("weekly_summary", earningSummary(weekTotal, weekTrips, "start_date", week, week.plusDays(6)));
            report.add("daily_earning_reports", days);
            weeks.add(report);
        }
        JsonObject response = new JsonObject();
        response.add("weekly_earning_reports", weeks);
        response.addProperty("offset_week", week.isBefore(firstWeek) ? null : week.toString());
        return response;
    }

    /**
     * The earning report of the days from start to end (UTC), both inclusive (GarvoLorResponse): each trip is what its order
     * put in the wallet (the sum of its entries), on the day of its first entry, and the cash he took on trips in those days
     * is his cash in hand. A period that has ended before this month is a generated report, else ongoing. The stand-in
     * counts no login time, incentives, penalties or adjustments.
     */
    private static JsonObject earningReport(Driver driver, LocalDate start, LocalDate end) {
        Map<String, Float> earnings = new LinkedHashMap<>();
        Map<String, WalletEntry> firstEntries = new LinkedHashMap<>();
        for (WalletEntry entry : driver.walletEntries) {
            if (entry.orderId == null) continue;
            earnings.merge(entry.orderId, entry.amount, Float::sum);
            firstEntries.putIfAbsent(entry.orderId, entry);
        }
        JsonArray days = new JsonArray();
        float total = 0f;
        int trips = 0;
        for (LocalDate date = start; !date.isAfter(end); date = date.plusDays(1)) {
            JsonArray units = new JsonArray();
            float dayTotal = 0f;
            for (WalletEntry first : firstEntries.values()) {
                if (!day(first).equals(date)) continue;
                float earning = earnings.get(first.orderId);
                JsonObject unit = new JsonObject();
                unit.addProperty("default_title", first.title);
                unit.addProperty("order_id", first.orderId);
                unit.addProperty("type", "ORDER");
                unit.addProperty("sub_type", "");
                unit.addProperty("admin_comment", "");
                unit.addProperty("amount", earning);
                unit.addProperty("timestamp", first.at * 1000);
                unit.addProperty("status", "COMPLETED");
                units.add(unit);
                dayTotal += earning;
            }
            if (units.size() == 0) continue;
            JsonObject summary = new JsonObject();
            summary.addProperty("total_completed_trips", units.size());
            summary.addProperty("total_cancelled_trips_with_dry_run", 0);
            summary.addProperty("total_earnings", dayTotal);
            summary.addProperty("total_trips", units.size());
            summary.addProperty("total_cancelled_trips", 0);
            summary.addProperty("total_login_time", "0h");
            summary.addProperty("total_penalty", 0);
            summary.addProperty("total_incentive", 0);
            JsonObject day = new JsonObject();
            day.addProperty("entitlement_date", date.toString());
            day.add("summary", summary);
            day.add("work_units", units);
            days.add(day);
            total += dayTotal;
            trips += units.size();
        }
        float cash = 0f;
        for (CashEntry entry : driver.cashEntries) {
            LocalDate day = LocalDate.ofEpochDay(entry.at / 86400);
            if (entry.amount > 0 && !day.isBefore(start) && !day.isAfter(end)) cash += entry.amount;
        }
        JsonObject earningSummary = new JsonObject();
        earningSummary.addProperty("total_trip_earning", total);
        earningSummary.addProperty("total_trip_fare", total);
        earningSummary.addProperty("total_incentive", 0);
        earningSummary.addProperty("total_cash_in_hand", cash);
        earningSummary.addProperty("last_month_adjustment", 0);
        earningSummary.addProperty("good_will_amount", 0);
        earningSummary.addProperty("mbg_amount", 0);
        earningSummary.addProperty("penalty", 0);
        earningSummary.addProperty("settlement_amount", total);
        earningSummary.addProperty("driver_earnings", total);
        JsonObject tripSummary = new JsonObject();
        tripSummary.addProperty("total_completed_trips", trips);
        JsonObject loginSummary = new JsonObject();
        loginSummary.addProperty("total_login_time", "0h");
        JsonObject ledger = new JsonObject();
        ledger.add("daily_summary", days);
        JsonObject report = new JsonObject();
        report.add("earning_summary", earningSummary);
        report.add("trip_summary", tripSummary);
        report.add("login_summary", loginSummary);
        report.addProperty("report_status", end.isBefore(LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1)) ? "GENERATED" : "ONGOING");
        report.addProperty("eligible_months_for_report", reportMonths(driver));
        report.add("ledger", ledger);
        return report;
    }

    /** The months of the earning reports: this month (UTC) back to the month of the driver's first trip, at least this one. */
    private static int reportMonths(Driver driver) {
        LocalDate now = LocalDate.now(ZoneOffset.UTC);
        LocalDate first = now;
        for (WalletEntry entry : driver.walletEntries) {
            if (entry.orderId != null && day(entry).isBefore(first)) first = day(entry);
        }
        return (now.getYear() - first.getYear()) * 12 + now.getMonthValue() - first.getMonthValue() + 1;
    }

    /** The monthly reports (MonthlyReportSummaryResponse), this month first: each month's earning report in short. */
    private static JsonObject monthlyReportSummary(Driver driver) {
        int months = reportMonths(driver);
        LocalDate month = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1);
        JsonArray summaries = new JsonArray();
        for (int i = 0; i < months; i++, month = month.minusMonths(1)) {
            JsonObject report = earningReport(driver, month, month.plusMonths(1).minusDays(1));
            JsonObject summary = new JsonObject();
            summary.addProperty("month", month.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH));
            summary.addProperty("year", String.valueOf(month.getYear()));
            summary.add("settlement_amount", report.getAsJsonObject("earning_summary").get("settlement_amount"));
            summary.add("total_completed_trips", report.getAsJsonObject("trip_summary").get("total_completed_trips"));
            summary.add("report_status", report.get("report_status"));
            summaries.add(summary);
        }
        JsonObject response = new JsonObject();
        response.addProperty("eligible_months_for_report", months);
        response.add("monthly_summary", summaries);
        return response;
    }

    /**
     * The driver's flash cards (FlashCardsAM): one trip incentive card a campaign he is in, with the trips he made in its
     * period (his orders by their first wallet entry) and the orders offered to him in it that he missed (skipped) or
     * cancelled, against the campaign's limits; its banner shows while it runs, else it is disabled.
     */
    private JsonObject flashCards(Driver driver) {
        JsonArray cards = new JsonArray();
        long now = System.currentTimeMillis();
        for (IncentiveCampaign campaign : driver.incentiveCampaigns) {
            Set<String> trips = new HashSet<>();
            for (WalletEntry entry : driver.walletEntries) {
                if (entry.orderId != null && entry.at * 1000 >= campaign.startMs && entry.at * 1000 <= campaign.endMs) trips.add(entry.orderId);
            }
            JsonArray payouts = new JsonArray();
            for (int[] payout : campaign.payouts) {
                JsonObject config = new JsonObject();
                config.addProperty("target", payout[0]);
                config.addProperty("incentive_amount", payout[1]);
                payouts.add(config);
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("start_date", campaign.startMs);
            summary.addProperty("end_date", campaign.endMs);
            summary.addProperty("completed_order_count", trips.size());
            summary.add("payout_config", payouts);
            JsonObject banner = new JsonObject();
            banner.addProperty("status", now >= campaign.startMs && now <= campaign.endMs ? "progress" : "disabled");
            banner.addProperty("banner_text", campaign.bannerText);
            JsonObject card = new JsonObject();
            card.addProperty("campaign_id", campaign.id);
            card.addProperty("card_type", "Incentive");
            card.addProperty("card_sub_type", "Trip Incentive");
            card.add("summary", summary);
            int missed = 0;
            int cancelled = 0;
            for (Order order : orders.values()) {
                if (!order.driverUuid.equals(driver.uuid) || order.offeredAt < campaign.startMs || order.offeredAt > campaign.endMs) continue;
                if (order.state == OrderState.SKIPPED) missed++;
                if (order.steps.stream().anyMatch(each -> each.startsWith("cancelled"))) cancelled++;
            }
            JsonArray validators = new JsonArray();
            validators.add(incentiveValidator("MISSED_ORDER", campaign.missedLimit, missed));
            validators.add(incentiveValidator("ABRTG", campaign.cancelledLimit, cancelled));
            card.add("validators", validators);
            card.add("card_configs", banner);
            cards.add(card);
        }
        JsonObject response = new JsonObject();
        response.add("flash_cards", cards);
        return response;
    }

    /** A campaign's validator (ValidatorAM): the orders of a kind that it allows, his count of them, whether he is within it. */
    private static JsonObject incentiveValidator(String name, int threshold, int value) {
        JsonObject validator = new JsonObject();
        validator.addProperty("name", name);
        validator.addProperty("threshold", threshold);
        validator.addProperty("value", value);
        validator.addProperty("status", value < threshold);
        return validator;
    }

    /**
     * The driver's invoices of a year (InvoiceListResponseAM: the years he has invoices in, this year at least), or one
     * invoice's details (InvoiceDetailsResponseAM): its month's trips and what they put in his wallet, the fee and VAT billed.
     * The invoice's PDF is not served.
     */
    private void invoices(HttpExchange exchange, Driver driver, boolean list) throws IOException {
        Map<String, String> query = query(exchange);
        if (!driver.uuid.equals(query.get("uuid"))) {
            send(exchange, 403, error(403, "not this driver's invoices"));
            return;
        }
        JsonObject result = new JsonObject();
        if (list) {
            int year = Integer.parseInt(query.get("year"));
            Set<Integer> years = new java.util.TreeSet<>();
            years.add(LocalDate.now(ZoneOffset.UTC).getYear());
            JsonArray invoices = new JsonArray();
            for (Map.Entry<String, LocalDate> invoice : driver.invoices.entrySet()) {
                years.add(invoice.getValue().getYear());
                if (invoice.getValue().getYear() != year) continue;
                JsonObject item = new JsonObject();
                item.addProperty("invoice_number", invoice.getKey());
                item.addProperty("month", invoice.getValue().getMonthValue());
                item.addProperty("year", year);
                invoices.add(item);
            }
            JsonArray yearList = new JsonArray();
            for (int each : years) yearList.add(each);
            result.add("invoices_list", invoices);
            result.add("years_list", yearList);
        } else {
            String number = query.get("invoice_number");
            LocalDate month = driver.invoices.get(number);
            if (month == null) {
                send(exchange, 404, error(404, "no such invoice"));
                return;
            }
            JsonObject report = earningReport(driver, month, month.plusMonths(1).minusDays(1));
            float[] fees = driver.invoiceFees.get(number);
            result.addProperty("other_levies_debited", 0);
            result.addProperty("porter_platform_fees", fees[0]);
            result.addProperty("vat", fees[1]);
            result.addProperty("other_levies_credited", 0);
            result.addProperty("total_billed_amount", fees[0] + fees[1]);
            result.add("total_settlement", report.getAsJsonObject("earning_summary").get("settlement_amount"));
            result.add("total_completed_trips", report.getAsJsonObject("trip_summary").get("total_completed_trips"));
            result.addProperty("pdf_uri", "http://" + host() + ":" + port() + "/invoices/" + number + ".pdf");
        }
        JsonObject response = new JsonObject();
        response.addProperty("status", "success");
        response.add("result", result);
        send(exchange, 200, response);
    }

    private static LocalDate day(WalletEntry entry) {
        return LocalDate.ofEpochDay(entry.at / 86400);
    }

    private static JsonObject earningSummary(float total, int trips, String dateKey, LocalDate date, LocalDate endDate) {
        JsonObject summary = new JsonObject();
        summary.addProperty("total_earnings", total);
        summary.addProperty("num_login_minutes", 0);
        summary.addProperty("num_trips_completed", trips);
        summary.addProperty(dateKey, date.toString());
        if (endDate != null) summary.addProperty("end_date", endDate.toString());
        return summary;
    }

    /**
     * A trip's earning report: each wallet entry of its order is an earning line and its wallet settlement; the TDS
     * deducted for it (isTdsOf) is its tax, and the net is what they all put in the wallet. The order starts at its first
     * entry. The stand-in keeps no places or vehicle for an order, so those are empty. Null: no entry of this driver's
     * wallet belongs to the order.
     */
    private static JsonObject orderReport(Driver driver, String orderId) {
        JsonArray earnings = new JsonArray();
        JsonArray settlements = new JsonArray();
        float total = 0f;
        Long start = null;
        for (WalletEntry entry : driver.walletEntries) {
            if (entry.orderId == null || !entry.orderId.equals(orderId)) continue;
            if (start == null) start = entry.at;
            JsonObject earning = new JsonObject();
            earning.addProperty("amount", entry.amount);
            earning.addProperty("default_title", entry.title);
            earnings.add(earning);
            JsonObject settlement = new JsonObject();
            settlement.addProperty("type", "WALLET");
            settlement.addProperty("settlement_ts", entry.at);
            settlement.addProperty("amount", entry.amount);
            settlement.addProperty("default_title", entry.subtitle);
            settlement.addProperty("wallet_txn_id", orderId + "-" + settlements.size());
            settlements.add(settlement);
            total += entry.amount;
        }
        if (start == null) return null;
        JsonArray taxes = new JsonArray();
        for (WalletEntry entry : driver.walletEntries) {
            if (!isTdsOf(entry, orderId)) continue;
            JsonObject tax = new JsonObject();
            tax.addProperty("amount", -entry.amount);
            tax.addProperty("type", "TDS");
            taxes.add(tax);
            total += entry.amount;
        }
        JsonObject order = new JsonObject();
        order.addProperty("status", "completed");
        order.addProperty("order_id", orderId);
        order.addProperty("vehicle_type", "");
        order.addProperty("pickup_address", "");
        order.addProperty("pickup_time", start);
        order.addProperty("start_time", start);
        order.add("drop_time", JsonNull.INSTANCE);
        order.add("drop_address", JsonNull.INSTANCE);
        JsonObject details = new JsonObject();
        details.addProperty("order_id", orderId);
        details.addProperty("net_partner_earnings", total);
        details.add("earnings", earnings);
        details.add("settlements", settlements);
        details.add("tax_deducted", taxes);
        JsonObject report = new JsonObject();
        report.add("order_details", order);
        report.add("earning_details", details);
        return report;
    }

    /** A TDS deduction of the order: a "T.D.S." entry of the wallet "For : {order} ...", as the wallet's TDS rows read. */
    private static boolean isTdsOf(WalletEntry entry, String orderId) {
        return orderId != null && entry.orderId == null && "T.D.S.".equals(entry.title) && entry.subtitle != null
                && entry.subtitle.matches("For : " + Pattern.quote(orderId) + "\\b.*");
    }

    /**
     * The TDS deducted for a trip (DorlaVoApiResponse): the wallet's TDS entries of the order against what the order's own
     * entries put in the wallet; his PAN's status is operative once he recorded his PAN card here, else he has none. The
     * stand-in keeps no explainer video (its fields are empty). Null: no TDS was deducted for the order.
     */
    private static JsonObject tdsDeduction(Driver driver, String orderId) {
        float earnings = 0f;
        float tds = 0f;
        Long at = null;
        for (WalletEntry entry : driver.walletEntries) {
            if (entry.orderId != null && entry.orderId.equals(orderId)) earnings += entry.amount;
            if (isTdsOf(entry, orderId)) {
                tds -= entry.amount;
                at = entry.at;
            }
        }
        if (at == null) return null;
        boolean pan = false;
        for (DocumentCopy copy : driver.documents) pan |= copy.typeId.equals("pan");
        double percent = earnings > 0 ? (double) tds / earnings : 0;
        JsonObject video = new JsonObject();
        for (String key : new String[]{"video_url", "thumbnail", "text", "sub_text"}) video.addProperty(key, "");
        JsonObject deduction = new JsonObject();
        deduction.addProperty("timestamp", DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)
                .format(Instant.ofEpochSecond(at).atZone(ZoneOffset.UTC)));
        deduction.addProperty("order_id", orderId);
        deduction.addProperty("partner_earnings", earnings);
        deduction.addProperty("tds_applicable_percent", percent);
        deduction.addProperty("tds_amount", tds);
        deduction.addProperty("status", pan ? "OPERATIVE" : "NO_PAN");
        deduction.addProperty("info_message", String.format(Locale.ENGLISH, "%.2f TDS deducted on %.2f", tds, earnings));
        deduction.addProperty("info_message_subtext", String.format(Locale.ENGLISH, "%.1f%% of the trip's earnings", percent * 100));
        deduction.add("know_more_video", video);
        JsonObject response = new JsonObject();
        response.add("tds_deduction_response", deduction);
        return response;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getQuery();
        if (query == null) return values;
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) values.put(pair.substring(0, equals), pair.substring(equals + 1));
        }
        return values;
    }

    private static JsonObject promotions(Driver driver) {
        JsonArray campaigns = new JsonArray();
        for (Campaign campaign : driver.campaigns) {
            JsonObject item = new JsonObject();
            item.addProperty("title", campaign.title);
            item.addProperty("url", campaign.url);
            item.addProperty("app_event_name", campaign.eventName);
            campaigns.add(item);
        }
        JsonObject response = new JsonObject();
        response.add("campaigns", campaigns);
        return response;
    }

    /**
     * The driver's performance in the prime program (ExperimentalPerformanceResponse), none unless he is in it: his trips
     * (orders he accepted) and his acceptance (the share of the orders offered to him that he accepted; none offered yet: a
     * message instead).
     */
    private JsonObject performanceMetrics(Driver driver) {
        JsonObject response = new JsonObject();
        response.addProperty("status", "success");
        response.addProperty("message", "ok");
        if (!primeModes.containsKey(driver.mobile)) {
            response.add("data", JsonNull.INSTANCE);
            return response;
        }
        int offered = 0;
        int accepted = 0;
        for (Order order : orders.values()) {
            if (!order.driverUuid.equals(driver.uuid)) continue;
            offered++;
            if (order.state == OrderState.ACCEPTED) accepted++;
        }
        JsonArray targets = new JsonArray();
        targets.add(performanceTarget("Trips", accepted, null, "", "trips"));
        targets.add(performanceTarget("Acceptance", offered == 0 ? null : accepted * 100 / offered, "Take orders to see it", "%", "acceptance"));
        JsonObject data = new JsonObject();
        data.addProperty("header", "Your performance");
        data.add("tag", JsonNull.INSTANCE);
        data.add("redirection_url", JsonNull.INSTANCE);
        data.addProperty("prime_status", "NON_PRIME");
        data.add("targets", targets);
        response.add("data", data);
        return response;
    }

    /** The trips a driver takes in the prime program to be prime. */
    private static final int PRIME_TRIPS = 10;

    /**
     * The driver's place in the prime program (DrabeLorResponse): prime once he has taken PRIME_TRIPS orders, his trips
     * against that target; while he is not prime his card's tap opens the program's sheet (show_bottom_sheet), after that
     * the program's page.
     */
    private JsonObject primeDetails(Driver driver) {
        int accepted = 0;
        for (Order order : orders.values()) {
            if (order.driverUuid.equals(driver.uuid) && order.state == OrderState.ACCEPTED) accepted++;
        }
        boolean prime = accepted >= PRIME_TRIPS;
        JsonObject target = new JsonObject();
        target.addProperty("title", "Trips");
        target.add("subtitle", JsonNull.INSTANCE);
        target.addProperty("target_status", prime ? "GOOD" : "BAD");
        target.addProperty("threshold_text", PRIME_TRIPS + " trips");
        target.addProperty("threshold_value", PRIME_TRIPS);
        target.addProperty("min_value", 0);
        target.addProperty("max_value", PRIME_TRIPS);
        target.addProperty("current_value", accepted);
        target.add("message", JsonNull.INSTANCE);
        target.addProperty("unit", "");
        target.addProperty("icon_url", "");
        target.addProperty("event_name", "trips");
        JsonArray targets = new JsonArray();
        targets.add(target);
        JsonObject primePerformance = new JsonObject();
        primePerformance.addProperty("header", "Prime targets");
        primePerformance.addProperty("status", prime ? "GOOD" : "BAD");
        primePerformance.add("message", JsonNull.INSTANCE);
        primePerformance.addProperty("performance_video_url", "");
        primePerformance.addProperty("performance_video_text", "");
        primePerformance.add("targets", targets);
        JsonObject performance = new JsonObject();
        performance.addProperty("header", "Your prime performance");
        performance.add("tag", JsonNull.INSTANCE);
        performance.add("prime_performance", primePerformance);
        JsonObject benefits = new JsonObject();
        benefits.addProperty("header", "Prime benefits");
        benefits.addProperty("prime_benefit_txt", "Take " + PRIME_TRIPS + " trips to be prime");
        benefits.add("benefits", new JsonArray());
        JsonObject data = new JsonObject();
        data.addProperty("prime_status", prime ? "PRIME" : "NON_PRIME");
        data.addProperty("prime_label", prime ? "Prime" : "Not prime");
        data.addProperty("prime_sub_label", "");
        data.addProperty("prime_status_txt", prime ? "You are prime" : "You are not prime yet");
        data.addProperty("prime_info_txt", "");
        data.addProperty("prime_tagline", "");
        data.add("promo_video_url", JsonNull.INSTANCE);
        data.addProperty("video_url", "");
        data.addProperty("video_txt", "");
        data.addProperty("show_bottom_sheet", !prime);
        data.addProperty("bottom_sheet_cta", "Know more");
        data.add("prime_benefits", benefits);
        data.add("performance", performance);
        JsonObject response = new JsonObject();
        response.addProperty("status", "success");
        response.addProperty("message", "ok");
        response.add("data", data);
        return response;
    }

    private static JsonObject performanceTarget(String title, Integer value, String message, String unit, String eventName) {
        JsonObject target = new JsonObject();
        target.addProperty("title", title);
        if (value == null) target.add("current_value", JsonNull.INSTANCE); else target.addProperty("current_value", value);
        if (message == null) target.add("message", JsonNull.INSTANCE); else target.addProperty("message", message);
        target.addProperty("unit", unit);
        target.addProperty("icon_url", "");
        target.addProperty("event_name", eventName);
        return target;
    }

    private Driver signedIn(HttpExchange exchange) {
        String uuid = exchange.getRequestHeaders().getFirst("roleuuid");
        String token = exchange.getRequestHeaders().getFirst("roletoken");
        for (Driver driver : driversByMobile.values()) {
            if (driver.uuid.equals(uuid) && driver.authToken.equals(token)) return driver;
        }
        // His owner role signs the app gateway's calls (the owner-prioritized role).
        for (Map.Entry<String, String[]> owner : ownerRoles.entrySet()) {
            if (owner.getValue()[0].equals(uuid) && owner.getValue()[1].equals(token)) return driversByMobile.get(owner.getKey());
        }
        return null;
    }

    private JsonObject appConfig(Driver driver) {
        JsonObject config = new JsonObject();
        config.addProperty("id", driver.id);
        config.addProperty("driver_mobile", driver.mobile);
        if (driver.language != null) config.addProperty("lang", driver.language);
        config.addProperty("enable_noticeboard", !banners.isEmpty());
        config.addProperty("enable_flash_cards", features.getOrDefault(driver.mobile, Collections.emptyList()).contains("enable_flash_cards"));
        addTripSettings(config, driver);
        if (voiceHelp.containsKey(driver.mobile)) config.add("support_config", voiceHelp.get(driver.mobile));
        if (trainingLanguages.containsKey(driver.mobile)) config.add("training_config", trainingConfig(driver));
        addCallingPopups(config, driver);
        if (primeModes.containsKey(driver.mobile)) config.addProperty("prime_program_display_mode", primeModes.get(driver.mobile));
        if (appRunningModes.containsKey(driver.mobile)) config.addProperty("app_running_tracker_mode", appRunningModes.get(driver.mobile));
        if (firestoreModes.containsKey(driver.mobile)) config.addProperty("firestore_mode", firestoreModes.get(driver.mobile));
        if (gpsAllowedGaps.containsKey(driver.mobile)) config.addProperty("last_gps_allowed_timegap", gpsAllowedGaps.get(driver.mobile));
        return config;
    }

    // ---- The calling popups: the reasons a driver gives before he calls a stop's contact
    // (the app config's p2c_calling_popups_config) and his vehicle's type, which the app config carries.

    /** The calling reasons (P2CCallingReason JSON) by the side of the trip they are asked on: START (the pickup) or END. */
    private final Map<String, JsonArray> callingReasons = new LinkedHashMap<>();
    /** The countries (by name) whose drivers are asked for a reason. */
    private final JsonArray callingCountries = new JsonArray();

    /** Drivers in this country are asked for a reason (id, English text) before they call a contact on this side (START or END). */
    public synchronized void addCallingReason(String country, String side, String id, String reason) {
        if (!side.equals("START") && !side.equals("END")) throw new IllegalArgumentException("no such side: " + side);
        if (!callingCountries.contains(new JsonPrimitive(country))) callingCountries.add(country);
        JsonObject text = new JsonObject();
        text.addProperty("en", reason);
        text.addProperty("bn", reason);
        text.addProperty("tr", reason);
        JsonObject entry = new JsonObject();
        entry.addProperty("reason_id", id);
        entry.add("reason", text);
        callingReasons.computeIfAbsent(side, key -> new JsonArray()).add(entry);
    }

    /** Asks the driver with this mobile number for a two-wheeler merchandise audit (the next trigger starts it). */
    public synchronized TwoWheelerAudit requireTwoWheelerAudit(String mobile) {
        Driver driver = driversByMobile.computeIfAbsent(mobile, m -> new Driver(nextDriverId++, m, languages.get(m)));
        String token = UUID.randomUUID().toString();
        uploads.put(token, new Upload(driver));
        driver.twoWheelerAudit = new TwoWheelerAudit("audit-" + driver.id, 41, token);
        return driver.twoWheelerAudit;
    }

    /** Starts the audit asked of the driver that the request names (the signed-in one): its id, document and upload URL. */
    private void triggerAudit(HttpExchange exchange, Driver driver, JsonObject request) throws IOException {
        TwoWheelerAudit audit = driver.twoWheelerAudit;
        if (!driver.uuid.equals(string(request, "driver_uuid"))) {
            send(exchange, 403, error(403, "Not this driver"));
        } else if (audit == null || audit.photo != null) {
            send(exchange, 400, error(400, "No audit required"));
        } else {
            audit.eventType = string(request, "event_type");
            JsonObject id = new JsonObject();
            id.addProperty("id", audit.id);
            JsonObject document = new JsonObject();
            document.addProperty("id", audit.documentId);
            JsonObject response = new JsonObject();
            response.add("audit", id);
            response.add("required_document", document);
            response.addProperty("pre_signed_url", "http://" + host() + ":" + port() + "/uploads/" + audit.uploadToken);
            send(exchange, 200, response);
        }
    }

    /** Keeps the photo uploaded to the audit's URL as the audit's, if the request submits that upload as its document. */
    private void submitAudit(HttpExchange exchange, Driver driver, String auditId, JsonObject request) throws IOException {
        TwoWheelerAudit audit = driver.twoWheelerAudit;
        if (audit == null || !audit.id.equals(auditId) || audit.eventType == null) {
            send(exchange, 404, error(404, "No such audit"));
            return;
        }
        for (JsonElement document : request.getAsJsonArray("documents")) {
            String url = string(document.getAsJsonObject(), "presigned_url");
            Upload upload = uploads.get(url.substring(url.lastIndexOf('/') + 1));
            if (document.getAsJsonObject().get("document_id").getAsInt() == audit.documentId && upload != null
                    && url.endsWith("/uploads/" + audit.uploadToken) && upload.bytes != null) {
                audit.photo = upload.bytes;
                send(exchange, 200, new JsonObject());
                return;
            }
        }
        send(exchange, 422, error(422, "The audit's photo was not uploaded"));
    }

    /** Records the type of the vehicle that the driver with this mobile number drives (registering him as his first sign-in would). */
    public synchronized void setVehicleType(String mobile, String type) {
        driversByMobile.computeIfAbsent(mobile, m -> new Driver(nextDriverId++, m, languages.get(m))).vehicleType = type;
    }

    private void addCallingPopups(JsonObject config, Driver driver) {
        if (driver.vehicleType != null) config.addProperty("vehicle_type", driver.vehicleType);
        if (callingReasons.isEmpty()) return;
        JsonObject popups = new JsonObject();
        popups.addProperty("show_p2c_calling_popups", true);
        popups.add("supported_country_list", callingCountries.deepCopy());
        popups.add("start_trip_options", callingReasons.getOrDefault("START", new JsonArray()).deepCopy());
        popups.add("end_trip_options", callingReasons.getOrDefault("END", new JsonArray()).deepCopy());
        config.add("p2c_calling_popups_config", popups);
    }
    // ---- end of the calling popups block

    /** Each trip setting's status key with its config's key in the app config. */
    private static final Map<String, String> TRIP_SETTING_CONFIGS = Map.of(
            "helper_status", "helper_config", "labour_status", "labour_config", "outstation_status", "outstation_config");

    /** The trip settings that the driver was offered or has set, as the app config carries them. */
    private static void addTripSettings(JsonObject config, Driver driver) {
        driver.tripSettings.forEach((statusKey, status) -> {
            JsonObject setting = new JsonObject();
            setting.addProperty(statusKey, status);
            setting.addProperty(statusKey.replace("_status", "_training_id"), driver.tripSettingTrainings.get(statusKey));
            config.add(TRIP_SETTING_CONFIGS.get(statusKey), setting);
        });
    }

    private static JsonObject error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("error", message);
        return error;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    // S3-like objects (the files a push names by bucket and key: AppUpdater's and ApkDownloader's downloads, which
    // S3Transfer fetches unsigned, path-style, from the S3 setting's host).

    private final Set<String> s3Buckets = new HashSet<>();
    private final Map<String, byte[]> s3Objects = new LinkedHashMap<>();

    /** Puts a file into a bucket of this server's S3-like store under its key. */
    public synchronized void putObject(String bucket, String key, byte[] file) {
        s3Buckets.add(bucket);
        s3Objects.put(bucket + "/" + key, file);
    }

    private void getObject(HttpExchange exchange, String bucketAndKey) throws IOException {
        byte[] file = s3Objects.get(bucketAndKey);
        if (file == null) {
            byte[] error = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message></Error>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
            exchange.sendResponseHeaders(404, error.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(error);
            }
            return;
        }
        try {
            StringBuilder md5 = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(file)) md5.append(String.format("%02x", b));
            exchange.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file);
        }
    }

    // The guides (the older guide screen's): published to every driver, each publish or slide raising their version.

    private final List<JsonObject> guides = new ArrayList<>();
    private final Map<String, byte[]> guideSlideFiles = new LinkedHashMap<>();
    private long guideVersion;
    private int nextGuideSlideId = 1;

    /** A guide the backend publishes to the drivers, with no slides yet; its id. */
    public synchronized int publishGuide(String title, String subtitle) {
        JsonObject guide = new JsonObject();
        guide.addProperty("id", guides.size() + 1);
        guide.addProperty("title", title);
        guide.addProperty("subtitle", subtitle);
        guide.add("slides", new JsonArray());
        guides.add(guide);
        guideVersion++;
        return guides.size();
    }

    /** A slide of the guide (IMAGE, GIF or VIDEO) whose file this server serves; its id. */
    public synchronized int addGuideSlide(int guideId, String type, byte[] file) {
        int id = nextGuideSlideId;
        guideSlideFiles.put(String.valueOf(id), file);
        return addGuideSlide(guideId, type, "http://" + host() + ":" + port() + "/guides/slides/" + id);
    }

    /** An HTML slide of the guide, whose page is at the url; its id. */
    public synchronized int addGuideSlide(int guideId, String url) {
        return addGuideSlide(guideId, "HTML", url);
    }

    private int addGuideSlide(int guideId, String type, String url) {
        JsonObject slide = new JsonObject();
        slide.addProperty("id", nextGuideSlideId);
        slide.addProperty("type", type);
        slide.addProperty("key", "guide-" + guideId + "/slide-" + nextGuideSlideId);
        slide.addProperty("url", url);
        guides.get(guideId - 1).getAsJsonArray("slides").add(slide);
        guideVersion++;
        return nextGuideSlideId++;
    }

    /** The guides when the app holds an older version than the backend's, else none; and the backend's version. */
    private JsonObject guides(long clientVersion) {
        JsonArray records = new JsonArray();
        if (clientVersion < guideVersion) {
            guides.forEach(records::add);
        }
        JsonObject response = new JsonObject();
        response.addProperty("guide_version", guideVersion);
        response.add("records", records);
        return response;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    /** The delivery notes each driver (by mobile) owes, as the pending-notes list carries them (PendingDeliveryNote). */
    private final Map<String, List<JsonObject>> deliveryNotes = new LinkedHashMap<>();

    /**
     * Asks the driver with this mobile number for a trip's delivery note: the note's JSON as the pending-notes list carries
     * it (crn_number, cc_number, trip_start_time, overdue_time_in_ms, pending_request_status, details, drop_off).
     */
    public synchronized void requestDeliveryNote(String mobile, String noteJson) {
        deliveryNotes.computeIfAbsent(mobile, key -> new ArrayList<>()).add(JsonParser.parseString(noteJson).getAsJsonObject());
    }

    /** The delivery note that the driver owes for this order (its crn_number), or null. */
    private JsonObject deliveryNote(Driver driver, String orderId) {
        return deliveryNotes.getOrDefault(driver.mobile, List.of()).stream()
                .filter(note -> string(note, "crn_number").equals(orderId)).findFirst().orElse(null);
    }

    /** The status of the delivery note of this type (TELVANEX, HARDCOPY) that the driver with this mobile number owes for the order. */
    public synchronized String deliveryNoteStatus(String mobile, String orderId, String type) {
        for (JsonElement detail : deliveryNote(driversByMobile.get(mobile), orderId).getAsJsonArray("details")) {
            if (string(detail.getAsJsonObject(), "type").equals(type)) return string(detail.getAsJsonObject(), "status");
        }
        return null;
    }

    // Scheduled orders: booked ahead by customers, open to the drivers the backend lets take them until one accepts.

    /** A scheduled order: what the customer booked (the tray's ScheduleOrderAM but its id and acceptance), and who accepted it. */
    public static final class ScheduledOrder {
        public final int id;
        final JsonObject details;
        /** The uuid of the driver who accepted it; null while it is open. */
        public String acceptedBy;

        ScheduledOrder(int id, JsonObject details) {
            this.id = id;
            this.details = details;
        }
    }

    private final List<ScheduledOrder> scheduledOrders = new ArrayList<>();
    private final Set<String> scheduledOrderDrivers = new HashSet<>();

    /** Lets the driver with this mobile number take scheduled orders (his partner config turns the tray on). */
    public synchronized void takeScheduledOrders(String mobile) {
        scheduledOrderDrivers.add(mobile);
    }

    /**
     * A customer books an order ahead, with its details (a ScheduleOrderAM's JSON without its id and accept_details: the date,
     * slot, service, route, amount, assignment type); returns its id.
     */
    public synchronized int scheduleOrder(String detailsJson) {
        ScheduledOrder order = new ScheduledOrder(scheduledOrders.size() + 1, JsonParser.parseString(detailsJson).getAsJsonObject());
        scheduledOrders.add(order);
        return order.id;
    }

    /** The scheduled order with this id. */
    public synchronized ScheduledOrder scheduledOrder(int id) {
        return scheduledOrders.get(id - 1);
    }

    private void scheduledOrders(HttpExchange exchange, Driver driver, String method, String call, String body) throws IOException {
        Map<String, String> query = query(exchange);
        boolean takes = scheduledOrderDrivers.contains(driver.mobile);
        if (method.equals("GET") && call.equals("partner_configs")) {
            if (!driver.uuid.equals(query.get("driverUuid"))) {
                send(exchange, 403, error(403, "not this driver's partner config"));
                return;
            }
            JsonObject config = new JsonObject();
            config.addProperty("isSoTrayEnabled", takes);
            send(exchange, 200, config);
        } else if (method.equals("GET") && call.equals("tray")) {
            boolean open = "open".equals(query.get("orderType"));
            int page = Integer.parseInt(query.get("page"));
            int size = Integer.parseInt(query.get("size"));
            List<ScheduledOrder> listed = new ArrayList<>();
            for (ScheduledOrder order : scheduledOrders) {
                if (open ? takes && order.acceptedBy == null : driver.uuid.equals(order.acceptedBy)) listed.add(order);
            }
            JsonArray orders = new JsonArray();
            listed.stream().skip((long) (page - 1) * size).limit(size).forEach(order -> orders.add(scheduledOrderJson(order)));
            JsonObject tray = new JsonObject();
            tray.addProperty("page", page);
            tray.addProperty("page_size", size);
            tray.addProperty("total_count", listed.size());
            tray.add("orders", orders);
            send(exchange, 200, tray);
        } else if (method.equals("POST") && call.equals("accept")) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            int id = request.get("schedule_order_id").getAsInt();
            ScheduledOrder order = id >= 1 && id <= scheduledOrders.size() && takes ? scheduledOrders.get(id - 1) : null;
            JsonObject answer = new JsonObject();
            if (!driver.uuid.equals(string(request, "driver_uuid"))) {
                send(exchange, 403, error(403, "not this driver's uuid"));
                return;
            } else if (order == null) {
                answer.addProperty("message", "no such scheduled order");
                answer.addProperty("error", "SCHEDULE_ORDER_NOT_FOUND");
            } else if (order.acceptedBy != null) {
                answer.addProperty("message", "the order was accepted already");
                answer.addProperty("error", "ALREADY_ACCEPTED");
            } else {
                order.acceptedBy = driver.uuid;
                answer.addProperty("message", "accepted");
            }
            send(exchange, answer.has("error") ? 400 : 200, answer);
        } else if (method.equals("GET") && call.matches("\\d+/deallocate")) {
            int id = Integer.parseInt(call.substring(0, call.indexOf('/')));
            if (!driver.uuid.equals(query.get("driver_uuid")) || id < 1 || id > scheduledOrders.size()) {
                JsonObject missing = new JsonObject();
                missing.addProperty("message", "no such scheduled order of this driver");
                missing.addProperty("error", "SCHEDULE_ORDER_NOT_FOUND");
                send(exchange, 404, missing);
                return;
            }
            boolean holds = driver.uuid.equals(scheduledOrders.get(id - 1).acceptedBy);
            JsonObject status = new JsonObject();
            status.addProperty("is_deallocation_eligible", holds);
            status.addProperty("message", holds ? "the order may be given back" : "the order is not the driver's");
            send(exchange, 200, status);
        } else {
            unserved(exchange, method);
        }
    }

    private static JsonObject scheduledOrderJson(ScheduledOrder order) {
        JsonObject accept = new JsonObject();
        accept.addProperty("is_enabled", order.acceptedBy == null);
        accept.addProperty("enable_after_ts", 0);
        JsonObject json = order.details.deepCopy();
        json.addProperty("schedule_order_id", order.id);
        json.add("accept_details", accept);
        return json;
    }

    // Voice help: the support config (version 3) that offers it to a driver.

    /** The support config of each driver offered voice help (or his support page, offerSupportPage), by mobile number. */
    private final Map<String, JsonObject> voiceHelp = new LinkedHashMap<>();

    /**
     * Gives the driver with this mobile number his support page at this url, inside the app (his app config's
     * support config, version 2: its contact a web view), from his next sign-in.
     */
    public synchronized void offerSupportPage(String mobile, String url) {
        JsonObject contact = new JsonObject();
        contact.addProperty("type", "WEBVIEW");
        contact.addProperty("value", url);
        JsonObject support = new JsonObject();
        support.add("contact", contact);
        support.addProperty("version", 2);
        voiceHelp.put(mobile, support);
    }

    /**
     * Offers the signed-up driver with this mobile number voice help (his app config's support config, version 3): his
     * recordings go to the speech recognizer at recognizerUrl with this API key, and last at most recordingLimit seconds.
     * Returns the push that tells his app of its new app config (AppConfigUpdateNotification's payload).
     */
    public synchronized String offerVoiceHelp(String mobile, String recognizerUrl, String apiKey, int recordingLimit) {
        JsonObject voice = new JsonObject();
        voice.addProperty("audio_bitrate", 64000);
        voice.addProperty("audio_sampling_rate", 16000);
        voice.addProperty("auth_token", Base64.getEncoder().encodeToString(apiKey.getBytes(StandardCharsets.UTF_8)));
        voice.addProperty("recording_limit", recordingLimit);
        voice.addProperty("max_recording_failure_limit", 3);
        voice.addProperty("api_endpoint", recognizerUrl);
        JsonObject newSupport = new JsonObject();
        newSupport.addProperty("support_type", "voice");
        newSupport.addProperty("version", 1);
        newSupport.add("configs", voice);
        JsonObject contact = new JsonObject();
        contact.addProperty("type", "WEBVIEW");
        contact.addProperty("value", "help");
        JsonObject support = new JsonObject();
        support.add("contact", contact);
        support.addProperty("version", 3);
        support.add("new_support_config", newSupport);
        voiceHelp.put(mobile, support);
        JsonObject push = new JsonObject();
        push.addProperty("notificationType", "appConfigUpdate");
        push.addProperty("sent_ts", System.currentTimeMillis());
        push.addProperty("expiry_ts", 0);
        push.addProperty("service_name", "FCM");
        push.addProperty("app_config_timestamp", System.currentTimeMillis());
        push.add("app_config_details", appConfig(driversByMobile.get(mobile)));
        return push.toString();
    }

    /** The training push (TrainingNotification) that tells the driver's device of his training as it stands now. */
    public synchronized String trainingPush(String mobile) {
        JsonObject push = new JsonObject();
        push.addProperty("notificationType", "training");
        push.addProperty("sent_ts", System.currentTimeMillis());
        push.addProperty("expiry_ts", 0);
        push.addProperty("service_name", "FCM");
        push.add("training", training(driversByMobile.get(mobile)));
        return push.toString();
    }

    /** The support's intents for what the recognizer heard (IntentResponse): each heard issue as the support names it. */
    private static JsonObject supportIntents(JsonObject heard) {
        JsonArray intents = new JsonArray();
        for (JsonElement element : heard.getAsJsonObject("data").getAsJsonArray("intents")) {
            JsonObject issue = element.getAsJsonObject();
            JsonArray categories = new JsonArray();
            issue.getAsJsonArray("categories").forEach(category -> categories.add(category.getAsString().toUpperCase(java.util.Locale.ROOT)));
            JsonObject intent = new JsonObject();
            intent.addProperty("default_intent", string(issue, "intent"));
            intent.addProperty("default_sub_intent", string(issue, "sub_issue"));
            intent.add("default_categories", categories);
            intent.addProperty("intent", string(issue, "intent"));
            intent.addProperty("sub_intent", string(issue, "sub_issue"));
            intent.add("categories", categories);
            intents.add(intent);
        }
        JsonObject data = new JsonObject();
        data.add("intents", intents);
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response;
    }

    /** A page (from 1) of the orders booked for the driver, newest first, as the support lists them (OrdersResponse). */
    private JsonObject supportOrders(Driver driver, int page, int size) {
        List<Order> mine = new ArrayList<>();
        orders.values().stream().filter(order -> order.driverUuid.equals(driver.uuid) && order.details != null).forEach(mine::add);
        Collections.reverse(mine);
        JsonArray list = new JsonArray();
        for (Order order : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
            JsonObject booked = order.details.getAsJsonObject("order");
            JsonArray stops = booked.getAsJsonObject("waypoint_info").getAsJsonArray("waypoints");
            JsonObject json = new JsonObject();
            json.addProperty("crn", order.id);
            json.addProperty("status", order.steps.contains("ended") ? "completed" : order.state.name().toLowerCase(java.util.Locale.ROOT));
            json.addProperty("category", "trip");
            json.addProperty("fare", booked.getAsJsonObject("fare_info").getAsJsonObject("estimated_total_fare").get("amount").getAsString());
            json.addProperty("paymentMode", string(booked, "payment_mode"));
            json.addProperty("waypointsCount", stops.size() - 2);
            json.add("pickupAddress", supportAddress(stops.get(0).getAsJsonObject()));
            json.add("dropAddress", supportAddress(stops.get(stops.size() - 1).getAsJsonObject()));
            json.addProperty("tripAcceptedTime", 0L);
            list.add(json);
        }
        JsonObject response = new JsonObject();
        response.addProperty("next_page", page * size < mine.size() ? page + 1 : -1);
        response.add("orders", list);
        return response;
    }

    private static JsonObject supportAddress(JsonObject stop) {
        JsonObject address = new JsonObject();
        address.addProperty("fullAddress", string(stop.getAsJsonObject("location_details").getAsJsonObject("place"), "full_address"));
        return address;
    }
}
