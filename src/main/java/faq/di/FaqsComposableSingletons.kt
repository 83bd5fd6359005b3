/*
 * Holds the composable that renders a FAQ view model through FAQsComposeView with the given event
 * handler and modifier.
 */
package faq.di

import app.base.UiEventsHandler
import app.faq4.FaqEvent
import app.faq4.FAQsComposeView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import faq4.FAQsVM as FaqSection

val faqsBuilderLambda = @Composable { vm:FaqSection, uiEventsHandler: UiEventsHandler<FaqEvent>, modifier: Modifier ->
     FAQsComposeView(vm, uiEventsHandler, modifier)
}
