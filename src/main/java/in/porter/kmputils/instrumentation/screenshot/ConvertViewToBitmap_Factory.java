/*
 * Creates ConvertViewToBitmap instances with its no-argument constructor, returning a new one from
 * every get call.
 */
package in.porter.kmputils.instrumentation.screenshot;

import dagger.internal.Factory;

public final class ConvertViewToBitmap_Factory implements Factory<ConvertViewToBitmap> {
    public static ConvertViewToBitmap newInstance() {
        return new ConvertViewToBitmap();
    }

    @Override
    public ConvertViewToBitmap get() {
        return newInstance();
    }
}
