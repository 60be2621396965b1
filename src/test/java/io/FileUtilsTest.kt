/*
 * Checks FileUtils reading one UTF-8 file as lines and as raw text, and LineSequence reading a
 * buffered reader lazily.
 */
package io

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class FileUtilsTest {
    @Test
    fun readsLinesAndText() {
        val file = File.createTempFile("lines", ".txt")
        file.writeText("+7 900\r\nнет\n\nend", Charsets.UTF_8)
        // Lines split on both CRLF and LF and the blank line is kept, while readText returns the
        // text unchanged.
        assertEquals(listOf("+7 900", "нет", "", "end"), FileUtils.readLines(file))
        assertEquals("+7 900\r\nнет\n\nend", FileUtils.readText(file, Charsets.UTF_8))
        file.writeText("")
        assertTrue(FileUtils.readLines(file).isEmpty())
        file.delete()
    }

    @Test
    fun lineSequenceReadsLazilyAndOnce() {
        val sequence = LineSequence("a\nb\nc".reader().buffered())
        val first = sequence.iterator()
        assertEquals("a", first.next())
        // toList continues after a, so iterators share one reader; once drained, the first is
        // empty too.
        assertEquals(listOf("b", "c"), sequence.toList())
        assertTrue(!first.hasNext())
    }
}
