/*
 * A click reads the list URL from the "Settings" preferences, falling back to the bundled dbUrl
 * string. It does the download and file work on a new thread, because network reads are refused on
 * the main thread. Results come back through binding.root.post, since views may only be touched on
 * the main thread.
 */
package listeners

import android.content.Context
import android.view.View
import androidx.core.content.edit
import callfilter.app.R
import callfilter.app.ui.status.StatusFragment
import io.FileUtils
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

/**
 * Updates the number database: downloads the list (one number a line) from the "dbUrl" setting,
 * saves it in filesDir and stores its size and date in "Main". A failed download changes nothing but
 * the status line.
 */
class StatusDbClickListener(val group: Int, val fragment: StatusFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The application context outlives the fragment, so the thread can keep using it after the
        // user leaves the screen.
        val context = fragment.requireContext().applicationContext
        val binding = fragment.binding
        val url = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
            .getString("dbUrl", context.getString(R.string.dbUrl))!!
        thread {
            val bytes = try {
                URL(url).readBytes()
            } catch (e: Exception) {
                // Any failure, a malformed URL included, ends as null, and only the failure
                // message is posted.
                null
            }
            if (bytes == null) {
                binding.root.post { binding.textUpdateStatus.text = context.getString(R.string.dbUpdateFailed) }
                return@thread
            }
            val file = File(context.filesDir, "numbers.txt")
            // Replaces the previous numbers.txt in full.
            file.writeBytes(bytes)
            val size = FileUtils.readLines(file).size
            // Day.month.year with 24-hour time in the device locale; the same string goes to the
            // lastSync text.
            val date = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date())
            context.getSharedPreferences("Main", Context.MODE_PRIVATE).edit {
                putInt("dbSize", size)
                putString("dbUpdateDate", date)
            }
            binding.root.post {
                binding.dbSize.text = context.getString(R.string.dbSize) + " " + size
                binding.lastUpdate.text = context.getString(R.string.lastSync) + ' ' + date
                binding.textUpdateStatus.text = context.getString(R.string.dbUpdated)
                if (size > 0) binding.textView13.visibility = View.GONE
            }
        }
    }
}
