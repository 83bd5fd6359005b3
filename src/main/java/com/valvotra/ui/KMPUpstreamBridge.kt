package com.valvotra.ui

import app.base.ComposeUiEventsRenderer

/**
 * The shared screens' upstream bridge is the app's Compose events renderer: the view model it
 * renders and the stream of UI events it hands on.
 */
typealias KMPUpstreamBridge<VM, UiEvent> = ComposeUiEventsRenderer<VM, UiEvent>
