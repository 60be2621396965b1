package scheduling;

public interface WorkScheduler {
}
