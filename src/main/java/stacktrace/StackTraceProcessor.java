/*
 * Returns the same array when it fits, otherwise a copy of the first maxDepth entries: 5 frames
 * with maxDepth 2 keep frames 0 and 1. A negative maxDepth makes Arrays.copyOf throw.
 */
package stacktrace;

import java.util.Arrays;

/**
 * Keeps at most maxDepth frames of a stack trace, from its top.
 */
public final class StackTraceProcessor {
    public final int maxDepth;

    public StackTraceProcessor(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    public final StackTraceElement[] process(StackTraceElement[] frames) {
        return frames.length <= maxDepth ? frames : Arrays.copyOf(frames, maxDepth);
    }
}
