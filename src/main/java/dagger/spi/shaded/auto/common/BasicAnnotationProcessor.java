package dagger.spi.shaded.auto.common;

import com.google.common.collect.j_2;

import java.util.LinkedHashSet;

import javax.annotation.processing.AbstractProcessor;

public abstract class BasicAnnotationProcessor extends AbstractProcessor {

    /**
     * The created set and the j_2 result are discarded; only side effects of these calls remain.
     */
    public BasicAnnotationProcessor() {
        // The created collections are not kept.
        new LinkedHashSet<>();
        j_2.create();
    }

}
