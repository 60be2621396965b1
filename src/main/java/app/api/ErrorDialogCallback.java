package app.api;

/**
 * Declares no members; all behaviour comes from ConnectionFailureCallback.
 */
public final class ErrorDialogCallback extends ConnectionFailureCallback {
}
