/*
 * Text input that filters and watches edits and reports the value's completeness and validity.
 */
package io.card.payment;

import android.text.InputFilter;
import android.text.TextWatcher;

interface ValidatedTextInput extends InputFilter, TextWatcher {
    String getValue();
    boolean hasFullLength();
    boolean isValid();
}
