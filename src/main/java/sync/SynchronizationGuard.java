package sync;

public interface SynchronizationGuard {
}
