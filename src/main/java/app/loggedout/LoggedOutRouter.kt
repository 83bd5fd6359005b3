/*
 * Routes the logged-out screen's children by attaching and detaching the OTP, registration,
 * terminal-error and viewless VeltaZa child routers, with the main dispatcher handed to the base
 * router. Each attach call passes a build lambda to the base router, and that lambda builds the
 * child through its builder and records the router in a field. The matching detach method later
 * reads that field, detaches the router and clears it. Building the registration child also pushes
 * its interactor into a subject, so a replayed stream can hand the latest registration item to
 * subscribers that arrive after it was built.
 */
package app.loggedout

import io.reactivex.Observable
import android.view.ViewGroup
import android.widget.FrameLayout
import app.veltaza.di.VeltaZaBuilder
import app.veltaza.di.VeltaZaRouter
import app.otp.OtpBuilder
import app.otp.OtpRouter
import app.registration7.OtpParams
import app.registration5.ServerConfigurationAware as RegistrationActionableItem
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
import io.reactivex.subjects.PublishSubject
import arrow.core.Some
import arrow.core.Option as Optional
import workflow.getNonNullObservable

class LoggedOutRouter(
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
    dispatcher = Dispatchers.Main,
  ),
  LoggedOutChildren {

  /**
   * Each child router field is set only inside its build lambda and stays null until then. Detach
   * resets it to null, so a repeated detach finds nothing and skips detachChild.
   */
  var otpRouter: OtpRouter? = null
    private set
  var registrationRouter: RegistrationRouter? = null
    private set
  var terminalErrorRouter: TerminalErrorRouter? = null
    private set
  private var veltaZaRib: VeltaZaRouter? = null

  private val registrationRouterSubject: PublishSubject<Optional<RegistrationActionableItem>> = PublishSubject.create()

  /**
   * autoConnect(0) connects as soon as the router is constructed, so the replay buffer keeps an
   * emission even when nobody has subscribed yet. Each later subscriber then receives the single
   * most recent registration item.
   */
  val registrationRouterStream: Observable<RegistrationActionableItem> =
    registrationRouterSubject.getNonNullObservable().replay(1).autoConnect(0)

  override suspend fun attachVeltaZa(dependency: VeltaZaDependency) {
    // VeltaZa is attached without a parent view, yet its builder still receives this router's
    // view.
    attachViewlessChild { buildVeltaZaRib(dependency) }
  }

  override suspend fun attachOtpInputRIB(
    params: OtpParams,
    listener: OtpListener,
  ) {
    attachChild(view) { buildOtpInputRib(it, params, listener) }
  }

  override suspend fun attachRegistrationRIB(params: RegistrationParams) {
    attachChild(view) { buildRegistrationRib(it, params) }
  }

  override suspend fun attachTerminalError(
    params: TerminalErrorParams,
    listener: TerminalErrorListener,
  ) {
    attachChild(view) { buildTerminalErrorRib(it, params, listener) }
  }

  override suspend fun detachVeltaZa() {
    veltaZaRib?.let { detachChild(view, it) }
    veltaZaRib = null
  }

  override suspend fun detachOtpInputRIB() {
    otpRouter?.let { detachChild(view, it) }
    otpRouter = null
  }

  override suspend fun detachRegistrationRIB() {
    registrationRouter?.let { detachChild(view, it) }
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
      // The cast throws if the registration interactor does not implement the aliased
      // RegistrationActionableItem type. The item is wrapped in Some before it reaches the stream.
      registrationRouterSubject.onNext(Some(it.interactor as RegistrationActionableItem))
    }
  }

  private fun buildTerminalErrorRib(
    parent: ViewGroup,
    parentData: TerminalErrorParams,
    listener: TerminalErrorListener,
  ): TerminalErrorRouter {
    return terminalErrorBuilder.build(parent, parentData, listener).also { terminalErrorRouter = it }
  }

  internal companion object : LoggerProvider
}
