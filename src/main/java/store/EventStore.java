package store;

public interface EventStore {
}
