/*
 * Keeps the signed-in user's roles and login session state. Roles are stored as JSON under the
 * "roles" key and copied into cachedRoles after each successful save. They are read back from that
 * cache, then from storage, then from a driver role rebuilt from the saved auth token.
 * handleLoginDetails parses an incoming session string, hands it to accept for owner- or
 * driver-specific updates, then saves the roles, the mobile number and extra session fields. Each
 * time roles are saved, the primary role is emitted on primaryRoleStream and the first lead or
 * driver role is stored as the ongoing lead.
 */
package com.zenrevan.android.driverapp.data.auth

import com.annimon.stream.Optional
import com.fasterxml.jackson.core.JsonProcessingException
import com.google.gson.Gson
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import analytics5.AnalyticsTracker
import analytics5.JsonMapper
import analytics3.AppConfigRepository
import app.config3.AppConfigLocalStorage
import app.dispatchers.ioDispatcher
import app.common.RecordingExceptionHandler
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingStatusDataModel
import `in`.porter.driverapp.shared.root.loggedout.otp.OtpInteractor
import dagger.Lazy
import app.injection.main.StartAppIntegrityManager
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import logger.android.LoggerProvider
import app.onboarding2.OnboardingStatusAcceptor
import app.prefs4.AppState
import com.annimon.stream.Stream
import ui.PorterAlvotiaAgent

/**
 * CoroutineScope is delegated to applicationScope, so the bare launch calls in this class run
 * there, while application.launch uses the application's scope.
 */
class AuthRepositoryImpl(
    private val appState: AppState,
    private val roleMapper: RoleApiMapper,
    private val jacksonObjectMapper: JsonMapper,
    private val onboardingStatusManager: Provider<OnboardingStatusAcceptor>,
    private val appConfigRepo: AppConfigRepository,
    private val appConfigLocalStorage: AppConfigLocalStorage,
    private val analyticsManager: Lazy<AnalyticsTracker>,
    private val application: MainApplication,
    private val startAppIntegrityManager: StartAppIntegrityManager,
    private val loggedInStream: LoggedInStream,
    private val applicationScope: CoroutineScope,
    private val porterAlvotiaAgent: PorterAlvotiaAgent
) : AuthRepository, LoginSessionAcceptor, OtpInteractor.LoginDetailsListener, CoroutineScope by applicationScope {

  /**
   * Null until saveRoles succeeds; reads from storage do not fill it, so every read before the
   * first save goes back to storage.
   */
  private var cachedRoles: List<RoleApiItem>? = null
  /**
   * Built with no replay, so a collector sees only roles emitted after it subscribes, and an
   * emission made while nobody collects is dropped.
   */
  private val primaryRoleFlow = MutableSharedFlow<Role>()

  init {
    // Publishes the primary role known at construction, if any; it runs asynchronously, so the
    // constructor returns before roles are read.
    launch {
      maybeUpdateRoleStream()
    }
  }

  private fun findOwnerRole(roleList: List<Role>): Optional<Role> {
    return findRoleOfType(Role.Type.owner, roleList)
  }

  private fun findDriverRole(roleList: List<Role>): Optional<Role> {
    return findRoleOfType(Role.Type.driver, roleList)
  }

  private fun findLeadRole(roleList: List<Role>): Optional<Role> {
    return findRoleOfType(Role.Type.lead, roleList)
  }

  /**
   * Returns the first role of the given type in list order, or empty if none matches.
   */
  private fun findRoleOfType(
      roleType: Role.Type,
      roleList: List<Role>,
  ): Optional<Role> {
    return Stream.of(
        roleList,
    ).filter { role ->
      role.type == roleType
    }
        .findFirst()
  }

  /**
   * Priority is owner, driver, lead, then whatever comes first: [lead, owner] gives owner, and an
   * empty list gives empty.
   */
  private fun findBestRole(roleList: List<Role>): Optional<Role> {
    return findOwnerRole(roleList)
        .or { findDriverRole(roleList) }
        .or { findLeadRole(roleList) }
        .or { Stream.of(roleList).findFirst() }
  }

  /**
   * Like findBestRole without the owner step: [lead, owner] gives lead, while [owner] still gives
   * owner through the first-element fallback.
   */
  private fun findPrimaryRoleOptional(roleList: List<Role>): Optional<Role> {
    return findDriverRole(roleList)
        .or { findLeadRole(roleList) }
        .or { Stream.of(roleList).findFirst() }
  }

  private fun getAuthTokenErrorMessage(): String {
    return "Could not get auth token"
  }

  /**
   * Only the first lead or driver item counts; if its status is null the result is null even when
   * a later lead or driver item has one.
   */
  private fun getOnboardingStatusFromRoles(roleApiItems: List<RoleApiItem>): OnboardingStatusDataModel? {
    return roleApiItems
        .filter {
          isLeadOrDriver(it)
        }
        .map { it.onboardingStatus }
        .firstOrNull()
  }

  private fun findFirstOwner(roles: List<Role>): Role? {
    return roles.find {
      it.type == Role.Type.owner
    }
  }

  /**
   * Driver roles count as well as leads; the first of either in list order wins, reduced to its id
   * and type.
   */
  private fun findOngoingLead(roles: List<Role>): RoleSummary? {
    return roles.filter {
      it.type == Role.Type.lead || it.type == Role.Type.driver
    }.map {
      RoleSummary(
          it.id,
          it.type,
      )
    }.firstOrNull()
  }

  private fun toRoleApiItems(roles: List<Role>): List<RoleApiItem> {
    return roles.map {
      roleMapper.reverseMap(it)
    }
  }

  private fun toRoles(roleApiItemList: List<RoleApiItem>): List<Role> {
    return roleApiItemList.map {
      roleMapper.map(it)
    }
  }

  private fun isLeadOrDriver(roleApiItem: RoleApiItem): Boolean {
    return roleApiItem.type == Role.Type.lead || roleApiItem.type == Role.Type.driver
  }

  /**
   * Returns null when no auth token is saved; a missing msisdn makes get() throw, which is
   * recorded, logged and also yields null.
   */
  private suspend fun getDriverRoleFromStorage(): RoleApiItem? {
    try {
      val authToken = appState.getAuthTokenOpt().orElse(null) ?: return null
      val msisdn = appState.getMsisdnOpt().get()
      val driverMobile = appConfigRepo.getAppConfig().driverMobile
      return RoleApiItem(
          msisdn,
          authToken,
          driverMobile,
          Role.Type.driver,
          null,
      )
    } catch (exception: Exception) {
      RecordingExceptionHandler(exception)
      logger.error(exception) { getAuthTokenErrorMessage() }
    }
    return null
  }

  private suspend fun getRolesFromStorage(): List<RoleApiItem>? {
    return withContext(Dispatchers.IO) {
      val rolesString = appState.getString("roles").orElse(null)
      // Without saved roles, fall back to a driver role built from the stored auth token
      if (rolesString == null) {
        return@withContext getDriverRoleFromStorage()?.let {
          listOf(it)
        }
      }
      // Unparseable JSON is recorded and logged and yields null, which getRoles turns into an
      // empty list.
      try {
        return@withContext jacksonObjectMapper.fromString(
            rolesString,
            Array<RoleApiItem>::class.java,
        )
            .toList()
      } catch (exception: Exception) {
        RecordingExceptionHandler(exception)
        logger.error(exception) { "Could not deserialize roles" }
        return@withContext null
      }
    }
  }

  /**
   * update is false for a fresh login and true for a refresh; it only changes whether the login
   * side effects in saveLoggedInMobileNumber run.
   */
  private suspend fun handleLoginDetails(
      mobileNumber: String,
      loginSession: String,
      update: Boolean,
  ) {
    try {
      val userDetails = jacksonObjectMapper.fromString(loginSession, LoginSession::class.java)
      // accept launches its work without awaiting it, so the roles saved by addRoles below are not
      // guaranteed to be stored when accept checks isUserPureOwner.
      accept(userDetails, true)
      val roles = userDetails.roleApiItemList.map {
        roleMapper.map(it)
      }
      addRoles(roles)
      saveLoggedInMobileNumber(
          mobileNumber = mobileNumber,
          update = update,
      )
      val onBoardeeDetails = userDetails.onboardeeDetails
      appState.setOnBoardeeDetails(onBoardeeDetails)
      appState.setShowMyVehiclesFromProfile(userDetails.showMyVehiclesFromProfile())
      // The customer care number in the app config is replaced only when the session carries one;
      // otherwise the stored number stays.
      if (userDetails.ccNumber != null) {
        val currentConfig = appConfigRepo.getAppConfig()
        appConfigRepo.update(
            currentConfig.copy(
                customerCareNumber = userDetails.ccNumber,
            ),
        )
      }
      porterAlvotiaAgent.login()
    } catch (exception: IOException) {
      RecordingExceptionHandler(exception)
    }
  }

  private suspend fun getRoleApiItemsCached(): List<RoleApiItem>? {
    // A null cache falls through to storage on every call until a save fills it.
    return cachedRoles ?: getRolesFromStorage()
  }

  private suspend fun maybeUpdateRoleStream() {
    val primaryRole = getPrimaryRole().orElse(null)
    if (primaryRole != null) {
      primaryRoleFlow.emit(primaryRole)
    }
  }

  /**
   * The mobile number is always stored; for a fresh login, the stream update, analytics and
   * integrity start are launched in the application's scope and not awaited.
   */
  private suspend fun saveLoggedInMobileNumber(
      mobileNumber: String,
      update: Boolean,
  ) {
    appState.setLoggedInMobile(mobileNumber)
    if (!update) {
      application.launch {
        loggedInStream.update()
        analyticsManager.get().onLogin()
        startAppIntegrityManager()
      }
    }
  }

  /**
   * Only JsonProcessingException is caught, so a failure to serialize is recorded and logged but
   * not rethrown.
   */
  private suspend fun saveRoles(roleApiItems: List<RoleApiItem>) {
    withContext(ioDispatcher) {
      try {
        appState.putString(
            "roles",
            jacksonObjectMapper.serializeToString(roleApiItems),
        )
        // Assigned only after the write succeeds, so a serialization failure leaves the previous
        // cache in place.
        cachedRoles = roleApiItems
      } catch (exception: JsonProcessingException) {
        RecordingExceptionHandler(exception)
        logger.error(exception) { "Could not save roles" }
      }
    }
  }

  private suspend fun updateDriverLoginSession(
      loginSession: LoginSession,
      updateOnboardingStatus: Boolean,
  ) {
    appState.setIsLoggedIn(true)
    appState.updateMsisdn(loginSession.msisdn)
    // Falls back to an empty string when the session has no driver role, and that empty token is
    // still saved.
    val authToken = loginSession.getDriverRole().map { it.authToken }.orElse("")!!
    appState.setAuthToken(authToken)
    loginSession.getAppConfigDetailsOpt()
        .orElse(null)?.let {
          appConfigRepo.update(it)
          logger.debug { getTrainingLangLogMessage(it) }
        }
    // Session roles go through the same save, emit and ongoing-lead steps as addRoles.
    loginSession.getRoleItems().orElse(null).let {
      if (it != null) {
        acceptRoleApiItems(it)
      }
    }
    // Onboarding status is stored only when the caller asks for it and a lead or driver item
    // supplies one.
    if (updateOnboardingStatus) {
      val onboardingStatus = getOnboardingStatusFromRoles(loginSession.roleApiItemList)
      if (onboardingStatus != null) {
        saveOnboardingStatus(onboardingStatus)
      }
    }
  }

  private fun getTrainingLangLogMessage(appConfig: AppConfigDetails): String {
    return "training_lang: ${appConfig.trainingConfig?.trainingLang} method: updateDriverLoginSession"
  }

  /**
   * Unlike the driver path, this stores no auth token, msisdn, roles or onboarding status; it sets
   * only the logged-in flag, the ongoing lead and any app config.
   */
  private suspend fun updateOwnerLoginSession(loginSession: LoginSession) {
    appState.setIsLoggedIn(true)
    val roles = toRoles(loginSession.roleApiItemList)
    val ongoingLead = findOngoingLead(roles)
    if (ongoingLead != null) {
      saveOngoingLead(ongoingLead)
    }
    loginSession.getAppConfigDetailsOpt()
        .orElse(null).let {
          if (it != null) {
            appConfigRepo.update(it)
          }
        }
  }

  private suspend fun saveOngoingLead(ongoingLead: RoleSummary) {
    // Each call overwrites the earlier ongoing lead under the same key.
    appState.putString("ongoing_lead", Gson().toJson(ongoingLead))
  }

  private suspend fun saveOnboardingStatus(onboardingStatus: OnboardingStatusDataModel) {
    onboardingStatusManager.get().accept(onboardingStatus)
  }

  private suspend fun acceptRoleApiItems(roleApiItemList: List<RoleApiItem>) {
    saveRoles(roleApiItemList)
    val roles = toRoles(roleApiItemList)
    findPrimaryRoleOptional(roles).orElse(null)?.let { primaryRole ->
      primaryRoleFlow.emit(primaryRole)
    }
    val ongoingLead = findOngoingLead(roles)
    if (ongoingLead != null) {
      saveOngoingLead(ongoingLead)
    }
  }

  /**
   * The branch follows the roles already stored, not the incoming session: stored [owner] takes
   * the owner path, [owner, driver] or no roles take the driver path.
   */
  override fun accept(
      loginSession: LoginSession,
      updateOnboardingStatus: Boolean,
  ) {
    application.launch {
      if (isUserPureOwner()) {
        updateOwnerLoginSession(loginSession)
      } else {
        updateDriverLoginSession(
            loginSession = loginSession,
            updateOnboardingStatus = updateOnboardingStatus,
        )
      }
    }
  }

  override suspend fun getLoggedInMobileNumber(): String? {
    return appState.getLoggedInMobile()
  }

  /**
   * Empty when no stored role is an owner; the first owner in list order is returned.
   */
  override suspend fun getOwner(): Optional<Role> {
    val roles = getRoles()
    return Optional.ofNullable(roles).flatMap {
      Optional.ofNullable(findFirstOwner(it))
    }
  }

  /**
   * Same as getPrimaryRole but with owners ranked first, and empty when no roles can be read.
   */
  override suspend fun getOwnerPrioritizedPrimaryRole(): Optional<Role> {
    val roleApiItems = getRoleApiItemsCached()
    return Optional.ofNullable(roleApiItems).map {
      toRoles(it)
    }.flatMap(this::findBestRole)
  }

  override val primaryRoleStream: Flow<Role>
    get() = primaryRoleFlow

  override suspend fun getPrimaryRole(): Optional<Role> {
    val roles = getRoles()
    return Optional.ofNullable(roles).flatMap {
      findPrimaryRoleOptional(it)
    }
  }

  /**
   * Never null: missing or unreadable roles give an empty list.
   */
  override suspend fun getRoles(): List<Role> {
    val roleApiItems = getRoleApiItemsCached()
    return roleApiItems.orEmpty().let(this::toRoles)
  }

  /**
   * True when any stored role has type supply_lead.
   */
  override suspend fun isUserTelriTra(): Boolean {
    val roles = getRoles()
    return roles.any { it.type == Role.Type.supply_lead }
  }

  override suspend fun onNewLoginDetails(
      mobileNumber: String,
      loginSession: String,
  ) {
    handleLoginDetails(
        mobileNumber = mobileNumber,
        loginSession = loginSession,
        update = false,
    )
  }
  /**
   * Same as onNewLoginDetails but with update set to true, so the mobile number is stored without
   * rerunning the login stream, analytics and integrity steps.
   */
  suspend fun updateLoginDetails(
    mobileNumber: String,
    loginSession: String,
  ) {
    handleLoginDetails(
      mobileNumber = mobileNumber,
      loginSession = loginSession,
      update = true,
    )
  }
  /**
   * Saves the roles, emits the primary role and stores the ongoing lead, doing for domain roles
   * what acceptRoleApiItems does for API items.
   */
  override suspend fun addRoles(roles: List<Role>) {
    val roleItems = toRoleApiItems(roles)
    saveRoles(roleItems)
    findPrimaryRoleOptional(roles).orElse(null)?.let { primaryRole ->
      primaryRoleFlow.emit(primaryRole)
    }
    val ongoingLead = findOngoingLead(roles)
    if (ongoingLead != null) {
      saveOngoingLead(ongoingLead)
    }
  }

  /**
   * An empty role list gives false, so a user with no stored roles takes the driver path in
   * accept.
   */
  suspend fun isUserPureOwner(): Boolean {
    val roles = getRoles()
    // A user with any role besides owner (e.g. lead, driver or supply_lead) is not a pure owner.
    return roles.size == 1 && roles[0].type == Role.Type.owner
  }

  companion object : LoggerProvider
}
