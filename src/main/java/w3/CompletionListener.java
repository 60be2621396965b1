package w3;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
