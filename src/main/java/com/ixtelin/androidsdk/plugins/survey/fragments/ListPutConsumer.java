/*
 * Adapts SurveyFragment.addIfTrue to a two-argument BiConsumer, passing each String and Boolean
 * pair it receives into the list held in the field.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import java.util.List;
import java.util.function.BiConsumer;

public final class ListPutConsumer implements BiConsumer {
    public final List list;

    public ListPutConsumer(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The casts throw ClassCastException if the callback is given anything other than a String
        // and a Boolean.
        SurveyFragment.addIfTrue(this.list, (String) obj, (Boolean) obj2);
    }

    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer.super.andThen(biConsumer);
    }
}
