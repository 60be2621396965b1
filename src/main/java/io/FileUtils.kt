/*
 * Reads a whole file, either as a list of UTF-8 lines or as one string in a charset the caller
 * chooses. Both methods close the file through use, even when reading throws.
 */
package io

import common.Base
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.nio.charset.Charset

open class FileUtils : Base() {
    companion object {
        @JvmStatic
        fun readLines(file: File): ArrayList<String> {
            val charset = Charsets.UTF_8
            val list = ArrayList<String>()
            // constrainOnce makes a second pass over the sequence throw IllegalStateException; an
            // empty file gives an empty list.
            file.bufferedReader(charset).use { ir -> LineSequence(ir).constrainOnce().forEach { list += it } }
            return list
        }

        @JvmStatic
        fun readText(file: File, charset: Charset): String =
            InputStreamReader(FileInputStream(file), charset).use { reader ->
                // copies the whole stream in chunks of 8192 chars
                val writer = StringWriter()
                val buffer = CharArray(8192)
                var read = reader.read(buffer)
                // read returns -1 only at the end of the stream, so an empty file gives an empty
                // string.
                while (read >= 0) {
                    writer.write(buffer, 0, read)
                    read = reader.read(buffer)
                }
                writer.toString()
            }
    }
}
