package mirirex.webview.inject;

/**
 * Declares no members; instances carry no state or bindings.
 */
public final class MirirexWebViewModule {}
