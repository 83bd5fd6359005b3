package app.subtitle;

import java.util.List;

/**
 * Both overloads are abstract, so implementers must still provide the deprecated one.
 */
public interface CueListener {
    /**
     * @deprecated Use {@link #onCues(H2.b_2)} instead.
     */
    @Deprecated
    void onCues(List<H2.a_2> cues);

    void onCues(H2.b_2 cueGroup);
}
