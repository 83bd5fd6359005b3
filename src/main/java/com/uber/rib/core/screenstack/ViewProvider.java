package com.uber.rib.core.screenstack;

import referral.ReferralPresenter;

/**
 * Abstract base with no members of its own; its only effect is the side effect in the constructor.
 */
public abstract class ViewProvider {

    public ViewProvider() {
        // The serialized instance is created but not kept.
        ReferralPresenter.create().toSerialized();
    }
}
