/*
 * Concrete final subclass with no members of its own, so it handles tags exactly as
 * HighlightTagHandler does.
 */
package in.porter.kmputils.commons.ui.htmlhandler;

public final class CustomTagHandler extends HighlightTagHandler {
}
