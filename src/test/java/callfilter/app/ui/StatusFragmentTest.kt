/*
 * Checks how StatusFragment draws protection state, counters and database details, and how its
 * buttons and refresh behave. Each test writes the Main and Settings preferences and the role
 * state first, because start() builds a new MainActivity whose start screen reads them as it is
 * created. The refresh test points dbUrl at a local HTTP server serving a temporary number file,
 * then stops that server so the second refresh fails. refresh() waits for each outcome by polling
 * the status text while idling the main looper.
 */
package callfilter.app.ui

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import callfilter.app.MainActivity
import callfilter.app.R
import callfilter.app.ui.status.StatusFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class StatusFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val main = app.getSharedPreferences("Main", Context.MODE_PRIVATE)
    private val settings = app.getSharedPreferences("Settings", Context.MODE_PRIVATE)

    /**
     * Builds a fresh activity on every call; the container is expected to hold StatusFragment, and
     * the cast throws otherwise.
     */
    private fun start(): Pair<MainActivity, StatusFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as StatusFragment
    }

    @Test
    fun drawsProtectionOnWithTimerAndCounters() {
        // Robolectric's RoleManager shadow reports the call-screening role as held, which the
        // fragment shows as protection on.
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_CALL_SCREENING)
        // 5,430,000 ms is 1 h 30 min 30 s, so the spare half minute keeps the shown text at 1 h 30
        // min while the test runs.
        settings.edit { putLong("disable", System.currentTimeMillis() + 5_430_000) }
        main.edit { putInt("blockCounter", 7); putInt("dbSize", 120); putString("dbUpdateDate", "01.12.2026 10:00") }
        val b = start().second.binding
        // Both role buttons are expected hidden with only the call-screening role held; button22
        // hides although the dialer role is not held.
        assertEquals(View.INVISIBLE, b.button21.visibility)
        assertEquals(View.INVISIBLE, b.button22.visibility)
        assertEquals(View.VISIBLE, b.imageStatus.visibility)
        assertEquals(View.INVISIBLE, b.imageStatusDisable.visibility)
        assertEquals("Protection is on", b.textStatus.text.toString())
        assertEquals("Protection paused for 1 h 30 min", b.textView12.text.toString())
        assertEquals("Calls blocked: 7", b.blockedNums.text.toString())
        assertEquals("Numbers in the database: 120", b.dbSize.text.toString())
        assertEquals("Last update: 01.12.2026 10:00", b.lastUpdate.text.toString())
        // textView13 is shown only in the test that stores no database size or update date.
        assertEquals(View.GONE, b.textView13.visibility)
    }

    @Test
    fun drawsProtectionOffWithoutRoleOrPause() {
        // A pause that ended a second ago counts as no pause, so the pause line is gone.
        settings.edit { putLong("disable", System.currentTimeMillis() - 1000) }
        val b = start().second.binding
        assertEquals(View.VISIBLE, b.button21.visibility)
        assertEquals(View.VISIBLE, b.imageStatusDisable.visibility)
        assertEquals(View.INVISIBLE, b.imageStatus.visibility)
        assertEquals(Color.parseColor("#cf0000"), b.textStatus.currentTextColor)
        assertEquals(View.GONE, b.textView12.visibility)
        assertEquals(View.VISIBLE, b.textView13.visibility)
        // With no update date stored, 0 is shown in its place.
        assertEquals("Last update: 0", b.lastUpdate.text.toString())
    }

    @Test
    fun roleButtonsAskForTheirRolesAndHelpExplains() {
        val (activity, fragment) = start()
        fragment.binding.button21.performClick()
        // The role name is read from EXTRA_ROLE_NAME of the intent each button started.
        assertEquals(RoleManager.ROLE_CALL_SCREENING, shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_ROLE_NAME))
        fragment.binding.button22.performClick()
        assertEquals(RoleManager.ROLE_DIALER, shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_ROLE_NAME))
        fragment.binding.imageButton2.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.statusHelp), dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun refreshDownloadsTheListOrSaysItFailed() {
        // Three numbers, so a successful download must set dbSize to 3.
        val list = File.createTempFile("numbers", ".txt").apply { writeText("+15550001\n+15550002\n+15550003\n") }
        // Port 0 lets the system pick a free port, read back from the server's address.
        val server = NumberListServer.start(0, list.toPath())
        // Stored before start() so the fragment downloads from the local server.
        settings.edit { putString("dbUrl", "http://localhost:${server.address.port}/numbers.txt") }
        val b = start().second.binding
        refresh(b.buttonRefresh, b.textUpdateStatus)
        // stop(0) closes the server at once, so the next refresh finds nothing listening and
        // fails.
        server.stop(0)
        assertEquals("The database is updated", b.textUpdateStatus.text.toString())
        assertEquals(3, main.getInt("dbSize", 0))
        assertEquals("Numbers in the database: 3", b.dbSize.text.toString())
        assertEquals("Last update: " + main.getString("dbUpdateDate", null), b.lastUpdate.text.toString())
        assertEquals(View.GONE, b.textView13.visibility)
        // The downloaded list is saved to filesDir/numbers.txt with the same text as the source
        // file.
        assertEquals(list.readText(), File(app.filesDir, "numbers.txt").readText())

        // A failed download must keep the size and date from the last success.
        val date = main.getString("dbUpdateDate", null)
        refresh(b.buttonRefresh, b.textUpdateStatus)
        assertEquals("The database could not be downloaded", b.textUpdateStatus.text.toString())
        assertEquals(3, main.getInt("dbSize", 0))
        assertEquals(date, main.getString("dbUpdateDate", null))
        Files.delete(list.toPath())
    }

    private fun refresh(button: View, status: TextView) {
        // Cleared so the message of an earlier refresh is not taken for this one's result.
        status.text = ""
        button.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s, idling runs work queued on the main looper such as the
        // download's result; on timeout it returns with empty text and the caller's checks fail.
        while (status.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
