/*
 * Declares an empty final class with no constants, fields or methods.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

public final class SseConstants {
}
