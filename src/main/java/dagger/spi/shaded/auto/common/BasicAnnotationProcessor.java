package dagger.spi.shaded.auto.common;

import com.google.common.collect.LinkedHashMultimap;

import java.util.LinkedHashSet;

import javax.annotation.processing.AbstractProcessor;

public abstract class BasicAnnotationProcessor extends AbstractProcessor {

    /**
     * The created set and the LinkedHashMultimap result are discarded; only side effects of these calls remain.
     */
    public BasicAnnotationProcessor() {
        // The created collections are not kept.
        new LinkedHashSet<>();
        LinkedHashMultimap.create();
    }

}
