package gif.decoder;

/**
 * Option keys for GIF decoding; both are memory-only options.
 */
public final class GifOptions {
    public static final t5.f_2<t5.b_2> DECODE_FORMAT = t5.f_2.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", t5.b_2.DEFAULT);
    /**
     * Defaults to false, so animation is on unless set.
     */
    public static final t5.f_2<Boolean> DISABLE_ANIMATION = t5.f_2.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
