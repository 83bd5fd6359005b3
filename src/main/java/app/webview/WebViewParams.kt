/*
 * Describes the page to open, with extra headers, DOM storage, file access and script injection
 * all off by default.
 */
package app.webview

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import webview.AdditionalSupportParams

/**
 * flowName is also passed to ParentFlowHolder.
 */
public data class WebViewParams(
    val title: String?,
    val url: String,
    val headers: Map<String, String> = emptyMap(),
    val enableDomStorage: Boolean = false,
    val allowFileAccess: Boolean = false,
    val injectSprinklrScript: Boolean = false,
    val tag: String? = null,
    val flowName: FlowName,
    val additionalSupportParams : AdditionalSupportParams? = null
) : ParentFlowHolder(flowName)
