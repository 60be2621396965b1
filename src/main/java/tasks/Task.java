package tasks;

public final class Task {
}
