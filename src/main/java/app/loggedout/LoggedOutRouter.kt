package app.loggedout

import io.reactivex.Observable
import android.view.ViewGroup
import android.widget.FrameLayout
import app.veltaza.di.VeltaZaBuilder
import app.veltaza.di.VeltaZaRouter
import app.otp.OtpBuilder
import app.otp.OtpRouter
import app.registration7.OtpParams
import app.registration.RegistrationActionableItem
import app.registration5.RegistrationBuilder
import app.registration5.RegistrationRouter
import app.registration2.RegistrationParams
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import veltaza.VeltaZaDependency
import kotlinx.coroutines.Dispatchers
import loggedout.LoggedOutChildren
import logger.android.LoggerProvider
import otp.OtpListener
import terminalerror.TerminalErrorBuilder
import terminalerror.TerminalErrorRouter
import terminalerror2.TerminalErrorListener
import terminalerror2.TerminalErrorParams
import uZ.c_2
import w4.f_2
import w4.c_2 as Optional
import workflow.getNonNullObservable

/**
 * Hosts the logged-out child RIBs. Each attach stores the built child router so the matching
 * detach can find it, and resumed work continues on Dispatchers.Main.
 */
internal class LoggedOutRouter(
  view: FrameLayout,
  interactor: LoggedOutRibInteractor,
  component: LoggedOutBuilder.LoggedOutComponent,
  private val registrationBuilder: RegistrationBuilder,
  private val otpBuilder: OtpBuilder,
  private val terminalErrorBuilder: TerminalErrorBuilder,
  private val veltaZaBuilder: VeltaZaBuilder,
) : BaseViewRouterV2<FrameLayout, LoggedOutRibInteractor, LoggedOutBuilder.LoggedOutComponent>(
    view = view,
    interactor = interactor,
    component = component,
    continuationDispatcher = Dispatchers.Main,
  ),
  LoggedOutChildren {

  /**
   * Set only by the build helpers below and cleared to null by the matching detach.
   */
  var otpRouter: OtpRouter? = null
    private set
  var registrationRouter: RegistrationRouter? = null
    private set
  var terminalErrorRouter: TerminalErrorRouter? = null
    private set
  private var veltaZaRib: VeltaZaRouter? = null

  /**
   * Receives the registration interactor every time the registration RIB is built and is read
   * through registrationRouterStream.
   */
  private val registrationRouterSubject: c_2<Optional<RegistrationActionableItem>> = c_2.create()

  val registrationRouterStream: Observable<RegistrationActionableItem> = registrationRouterSubject.getNonNullObservable()

  override suspend fun attachVeltaZa(dependency: VeltaZaDependency) {
    // Attached without a view slot, yet the builder is given this router's own view.
    attachViewlessChild { buildVeltaZaRib(dependency) }
  }

  override suspend fun attachOtpInputRIB(
    params: OtpParams,
    listener: OtpListener,
  ) {
    view.attachChild { buildOtpInputRib(it, params, listener) }
  }

  override suspend fun attachRegistrationRIB(params: RegistrationParams) {
    view.attachChild { buildRegistrationRib(it, params) }
  }

  override suspend fun attachTerminalError(
    params: TerminalErrorParams,
    listener: TerminalErrorListener,
  ) {
    view.attachChild { buildTerminalErrorRib(it, params, listener) }
  }

  override suspend fun detachVeltaZa() {
    // Does nothing if nothing is attached. Nulling afterwards makes a repeated detach harmless.
    veltaZaRib?.let { view.detachChild(it) }
    veltaZaRib = null
  }

  override suspend fun detachOtpInputRIB() {
    otpRouter?.let { view.detachChild(it) }
    otpRouter = null
  }

  override suspend fun detachRegistrationRIB() {
    registrationRouter?.let { view.detachChild(it) }
    registrationRouter = null
  }

  private fun buildVeltaZaRib(parentData: VeltaZaDependency): VeltaZaRouter {
    // Stored so detachVeltaZa can reach the same instance.
    return veltaZaBuilder.build(view, parentData)
      .also { veltaZaRib -> this.veltaZaRib = veltaZaRib }
  }

  private fun buildOtpInputRib(
    parent: ViewGroup,
    parentData: OtpParams,
    listener: OtpListener,
  ): OtpRouter {
    return otpBuilder.build(parent, parentData, listener)
      .also { otpRouter -> this.otpRouter = otpRouter }
  }

  private fun buildRegistrationRib(
    parent: ViewGroup,
    parentData: RegistrationParams,
  ): RegistrationRouter {
    return registrationBuilder.build(parent, parentData).also {
      logger.debug(message = { "abc onAttachRegistrationRib" }, tag = "LoggedOutRouter")
      registrationRouter = it
      // Emitted after registrationRouter is assigned. The cast throws if the built interactor is
      // not a RegistrationActionableItem.
      registrationRouterSubject.onNext(f_2(it.interactor as RegistrationActionableItem))
    }
  }

  private fun buildTerminalErrorRib(
    parent: ViewGroup,
    parentData: TerminalErrorParams,
    listener: TerminalErrorListener,
  ): TerminalErrorRouter {
    return terminalErrorBuilder.build(parent, parentData, listener).also { terminalErrorRouter = it }
  }

  /**
   * Supplies the logger used in buildRegistrationRib.
   */
  internal companion object : LoggerProvider
}
