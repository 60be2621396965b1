package app.api;

/**
 * Declares no members: it stays abstract, and a subclass supplies onConnectionFailed and onCancel.
 */
public abstract class ErrorDialogCallback extends ConnectionFailureCallback {
}
