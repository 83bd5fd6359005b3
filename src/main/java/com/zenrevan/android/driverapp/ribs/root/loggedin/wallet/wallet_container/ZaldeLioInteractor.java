/*
 * Drives the wallet container: a workflow can wait for the router's wallet view child and receive
 * it as an actionable item, and back presses go to whatever child the router holds in its
 * container.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_container;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import com.uber.rib.workflow.core.Step;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import routing.ChildRouter;

import app.zaldelio.ZaldeLioListener;
import wallet3.ZaldeLioRouter;

import walletcontainermp.ZaldeLioInteractorMP;

import walletcontainerpresenter.ZaldeLioPresenter;

import walletview.WalletViewRouter;

public final class ZaldeLioInteractor
extends BaseInteractor2<ZaldeLioInteractorMP, ZaldeLioPresenter, ZaldeLioRouter>
implements ZaldeLioListener {
  public ZaldeLioInteractor(@NotNull ZaldeLioInteractorMP interactorMP) {
    super(interactorMP);
    Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
  }

  /**
   * Waits for the first attached wallet view router and exposes it as the
   * actionable item of this workflow step.
   */
  @Override
  @NotNull
  public Step<Step.NoValue, WalletViewRouter> awaitWalletViewAttach() {
    // firstOrError uses only the first router the stream emits; if the stream completes without
    // emitting one, the step errors instead of waiting.
    final Step<Step.NoValue, WalletViewRouter> workflow = Step.from(getRouter().getWalletViewRouterStream().firstOrError()
        .map(it -> {
          Intrinsics.checkNotNullParameter(it, "it");
          return Step.Data.toActionableItem(it);
        }));
    // Fails fast if Step.from ever returned null.
    Intrinsics.checkNotNullExpressionValue(workflow, "from(\n      router.walle\u2026ctionableItem(it) }\n    )");
    return workflow;
  }

  @Override
  public boolean handleBackPress() {
    final ChildRouter childRouter = getRouter().getRouterAttachedToContainer();
    // With no child attached, false tells the caller the back press went unhandled.
    return childRouter != null ? childRouter.handleBackPress() : false;
  }
}
