/*
 * Navigation contract for the CalnoRio screen: suspending calls that attach or detach child
 * screens for web views, customer support, cancellation and trip details. Attach calls take the
 * child's params, listener, URL or dependency, while detach calls take no arguments.
 */
package pritarel

import app.tripdetails.TripDetailsListener
import app.tripdetails.TripDetailsParams
import app.webview.WebViewListener
import app.webview.WebViewParams
import cancellation.container.CancellationContainerDependency
import customersupport2.CustomerSupportListener
import customersupport2.CustomerSupportParams

interface CalnoRioRouter {
    suspend fun detachWebView()

    suspend fun detachCustomerSupport()

    suspend fun detachCancellation()

    suspend fun attachWebView(params: WebViewParams)

    suspend fun attachWebViewPage(url: String, listener: WebViewListener)

    suspend fun detachTripDetailsDrawer()

    suspend fun attachCustomerSupport(
        params: CustomerSupportParams,
        listener: CustomerSupportListener,
    )

    suspend fun attachCancellation(cancellationContainerDependency: CancellationContainerDependency)

    suspend fun attachTripDetails(
        params: TripDetailsParams,
        listener: TripDetailsListener,
    )
}
