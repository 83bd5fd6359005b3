package app.referandearn

import app.webview.WebViewParams
import contactselection2.ContactSelectionDependency

/**
 * The children the refer-and-earn screen opens: contact selection and the terms web view.
 */
interface ReferAndEarnRibAttacher {
    suspend fun attachContactSelectionRib(dependency: ContactSelectionDependency)
    suspend fun detachContactSelectionRib()
    suspend fun attachTermsAndConditionWebViewRib(webViewParamsMP: WebViewParams)
    suspend fun detachTermsAndConditionWebViewRib()
}
