/*
 * Routes two child screens, an accept-order flow and a SelroZa flow, into the flowLayout container
 * of this screen's binding. Each attach call builds the child router through its builder inside
 * attachChild, and that build step stores the new router in a nullable field so a later detach can
 * find it. Detach removes the stored router from the same container and clears the field, so
 * calling it with nothing stored does nothing. The attach methods are suspending overrides from
 * SequentialAttachments, while both detach methods are open for subclasses to override.
 */
package ixdatia

import android.view.ViewGroup
import android.widget.FrameLayout
import acceptorder2.AcceptOrderBuilder
import acceptorder2.AcceptOrderRouter
import app.acceptorder4.SequentialAcceptOrderDependency
import app.acceptorder4.SequentialAcceptOrderListener
import app.acceptorder4.SequentialAcceptOrderParams
import app.binding.IxdaTiaBinding
import app.cytania.SelroZaBuilder
import app.cytania.SelroZaRouter
import minetec.SequentialAttachments
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.IxdaTiaView
import selroza.CytaNiaListener
import selroza.SelroZaDependency
import selroza.SelroZaParams

open class BaseIxdaTiaRouter(
    binding: IxdaTiaBinding,
    view: IxdaTiaView,
    interactor: IxdaTiaRibInteractor,
    component: IxdaTiaBuilder.IxdaTiaSubcomponent,
    private val selroZaBuilder: SelroZaBuilder,
    private val sequentialAcceptOrderBuilder: AcceptOrderBuilder,
) : BaseViewRouterV2<IxdaTiaView, IxdaTiaRibInteractor, IxdaTiaBuilder.IxdaTiaSubcomponent>(
    view = view,
    interactor = interactor,
    component = component
), SequentialAttachments {

    /**
     * Resolved lazily, so the binding's flowLayout is read only on the first attach or detach.
     */
    private val containerView: FrameLayout by lazy { getContainerLayout(binding) }

    /**
     * Each field holds the last router built for that child, or null before any attach and after
     * its detach.
     */
    private var selroZaRouter: SelroZaRouter? = null
    private var sequentialAcceptOrderRouter: AcceptOrderRouter? = null

    private fun getContainer(): FrameLayout {
        return containerView
    }

    private fun getContainerLayout(binding: IxdaTiaBinding): FrameLayout {
        return binding.flowLayout
    }

    private fun buildSequentialAcceptOrderRouter(
        sequentialAcceptOrderListener: SequentialAcceptOrderListener,
        sequentialAcceptOrderParams: SequentialAcceptOrderParams,
        parentViewGroup: ViewGroup,
    ): AcceptOrderRouter {
        return sequentialAcceptOrderBuilder.build(
            parentViewGroup = parentViewGroup,
            sharedDependency = SequentialAcceptOrderDependency(
                params = sequentialAcceptOrderParams,
                listener = sequentialAcceptOrderListener
            )
        ).also {
            // Storing the router while attachChild builds it is what lets
            // detachSequentialAcceptOrder find it later.
            sequentialAcceptOrderRouter = it
        }
    }

    private fun buildSelroZaRouter(
        selroZaListener: CytaNiaListener,
        selroZaParams: SelroZaParams,
        parentViewGroup: ViewGroup
    ): SelroZaRouter {
        return selroZaBuilder.build(
            parentViewGroup = parentViewGroup,
            sharedDependency = SelroZaDependency(
                params = selroZaParams,
                listener = selroZaListener
            )
        ).also {
            selroZaRouter = it
        }
    }

    override suspend fun attachSequentialAcceptOrder(
        params: SequentialAcceptOrderParams,
        listener: SequentialAcceptOrderListener
    ) {
        // Attach and detach both pass getContainer(), so the child is removed from the same
        // FrameLayout it was attached to.
        attachChild(getContainer()) { parentViewGroup ->
            buildSequentialAcceptOrderRouter(
                sequentialAcceptOrderListener = listener,
                sequentialAcceptOrderParams = params,
                parentViewGroup = parentViewGroup
            )
        }
    }

    override suspend fun attachSelroZa(
        params: SelroZaParams,
        listener: CytaNiaListener
    ) {
        attachChild(getContainer()) { parentViewGroup ->
            buildSelroZaRouter(
                selroZaListener = listener,
                selroZaParams = params,
                parentViewGroup = parentViewGroup,
            )
        }
    }

    open suspend fun detachSequentialAcceptOrder() {
        sequentialAcceptOrderRouter?.let { detachChild(getContainer(), it) }
        // Cleared after detaching, so a second detach call is a no-op.
        sequentialAcceptOrderRouter = null
    }

    open suspend fun detachSelroZa() {
        selroZaRouter?.let { detachChild(getContainer(), it) }
        selroZaRouter = null
    }
}
