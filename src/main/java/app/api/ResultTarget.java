package app.api;

/**
 * The receiver of a deferred result, only checked for null by TaskDispatcher.
 */
public final class ResultTarget {
}
