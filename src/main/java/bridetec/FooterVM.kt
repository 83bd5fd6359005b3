/*
 * Pairs the positive and negative footer buttons into one view model.
 */
package bridetec

data class FooterVM(val positiveButtonVM: ButtonVM, val negativeButtonVM: ButtonVM)
