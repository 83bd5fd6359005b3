package com.alvotia.core;

import android.content.Intent;

/** Makes the intent that IntentUtils prepares for starting. */
public interface IntentBuilder {
    Intent buildIntent();
}
