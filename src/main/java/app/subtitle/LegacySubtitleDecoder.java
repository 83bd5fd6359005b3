/*
 * Decodes each buffer by handing bytes 0 to length to the s_2 parser, resetting that parser first
 * whenever reset is true.
 */
package app.subtitle;

import w3.j_2;
import w3.k_2;
import w3.s_2;

final class LegacySubtitleDecoder extends j_2 {

    private final s_2 legacyParser;

    public LegacySubtitleDecoder(String name, s_2 legacyParser) {
        super(name);
        this.legacyParser = legacyParser;
    }

    @Override
    protected k_2 decode(byte[] data, int length, boolean reset) {
        if (reset) {
            legacyParser.reset();
        }
        return legacyParser.parseToLegacySubtitle(data, /* offset= */ 0, length);
    }
}
