package com.alvotia;

/**
 * Options of the SDK's privacy-consent dialog (Alvotia.requestPrivacyConsent). The dialog's texts and
 * consent types are in no file of the tree, so it carries none.
 */
public class ConsentDialogOptions {
}
