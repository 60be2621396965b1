package z4;

public interface Provider {
    Object get();
}
