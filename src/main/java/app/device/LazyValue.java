/*
 * Pairs a volatile value slot with a single-count CountDownLatch, which can be released only once,
 * and a lock object.
 */
package app.device;

import java.util.concurrent.CountDownLatch;

public final class LazyValue {

    public volatile Object value;

    public final CountDownLatch latch = new CountDownLatch(1);

    public final BrandingApplicableComponent lock = new BrandingApplicableComponent();
}
