package y2;

public final class Checks {
    private Checks() {
    }

    // Returns the value, or throws NullPointerException when it is null.
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
