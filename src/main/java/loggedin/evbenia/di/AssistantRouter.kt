/*
 * Pairs the assistant interactor node with its Dagger component as the router the builder returns.
 */
package loggedin.evbenia.di

import loggedin.evbenia.di.ElvaNixBuilder.AssistantComponent
import com.zenrevan.android.driverapp.ribs.base.BaseRib

class AssistantRouter(
    interactor: AssistantInteractorNode,
    component: AssistantComponent
) : BaseRib<AssistantInteractorNode, AssistantComponent>(
    interactor,
    component
)
