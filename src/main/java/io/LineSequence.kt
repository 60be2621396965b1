/*
 * Exposes a BufferedReader's lines as a lazy Sequence that reads one line ahead, only when asked.
 */
package io

import java.io.BufferedReader
import java.util.NoSuchElementException

class LineSequence(@JvmField val reader: BufferedReader) : Sequence<String> {
    /**
     * All iterators share one reader, so a second iterator continues where the first one stopped.
     */
    override fun iterator(): Iterator<String> = LineIterator()

    private inner class LineIterator : Iterator<String> {
        private var pendingLine: String? = null
        private var endOfInput = false

        // reads one line ahead and remembers when the reader is exhausted
        override fun hasNext(): Boolean {
            // Repeated hasNext calls read nothing while a line is pending, and once readLine
            // returns null the reader is not called again.
            if (pendingLine == null && !endOfInput) {
                pendingLine = reader.readLine()
                if (pendingLine == null)
                    endOfInput = true
            }
            return pendingLine != null
        }

        override fun next(): String {
            if (!hasNext()) throw NoSuchElementException()
            // Clearing pendingLine lets the next hasNext fetch a fresh line; hasNext has just
            // returned true, so the value is not null.
            return pendingLine.also { pendingLine = null }!!
        }
    }
}
