/*
 * Checks SettingsFragment through the views of its binding and through the shared preferences it
 * writes, which the test reads back directly. JUnit builds a fresh instance per test, so each test
 * gets its own MainActivity from the field initializers, and preferences meant to shape the screen
 * are written before settingsScreen() opens it. open() switches the bottom navigation and idles
 * the main looper, and dialog() takes the most recent dialog Robolectric recorded, so a dialog
 * check must follow the click that shows it. Permission results are delivered by hand through the
 * activity, and started activities are taken from its shadow.
 */
package callfilter.app.ui

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import callfilter.app.MainActivity
import callfilter.app.R
import callfilter.app.ui.settings.SettingsFragment
import callfilter.app.ui.status.StatusFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = app.getSharedPreferences("Settings", Context.MODE_PRIVATE)
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun open(item: Int) {
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    private fun settingsScreen(): SettingsFragment {
        open(R.id.navigation_settings)
        return screen() as SettingsFragment
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun switchesShowAndStoreTheirSettings() {
        // Written before the screen opens, so the switch must show it; the other three keys stay
        // unset to check their defaults.
        settings.edit { putBoolean("notifyIfBlocking", false) }
        val b = settingsScreen().binding
        assertFalse(b.switchNotifyIfBlock.isChecked)
        assertTrue(b.blockHidden.isChecked)
        assertFalse(b.switchIgnoreContacts.isChecked)
        assertFalse(b.switchShowContacts.isChecked)
        // The stored values are read back right after toggling, with no looper idle, so the switch
        // listeners have to write them at once.
        b.switchNotifyIfBlock.isChecked = true
        b.blockHidden.isChecked = false
        assertTrue(settings.getBoolean("notifyIfBlocking", false))
        assertFalse(settings.getBoolean("blockHiddenSet", true))

        // Turning this on first asks for READ_CONTACTS with request code 61 and stores nothing
        // until the answer arrives.
        b.switchIgnoreContacts.isChecked = true
        assertEquals(61, shadowOf(activity).lastRequestedPermission.requestCode)
        assertFalse(settings.contains("ignoreContacts"))
        // Only a granted result for code 61 stores ignoreContacts as true.
        activity.onRequestPermissionsResult(61, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(settings.getBoolean("ignoreContacts", false))

        b.switchShowContacts.isChecked = true
        assertEquals(62, shadowOf(activity).lastRequestedPermission.requestCode)
        // A denial for code 62 needs the idle below before its effects show: showContacts false,
        // both contact switches off, and textView10 and button49 made visible.
        activity.onRequestPermissionsResult(62, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(settings.getBoolean("showContacts", true))
        assertFalse(b.switchIgnoreContacts.isChecked)
        assertFalse(b.switchShowContacts.isChecked)
        assertEquals(View.VISIBLE, b.textView10.visibility)
        assertEquals(View.VISIBLE, b.button49.visibility)

        // After leaving and reopening Settings exactly one receiver for CONTACTS_NOT_GRANTED may
        // exist, so each opening must not add one on top of the last.
        open(R.id.navigation_status)
        settingsScreen()
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("CONTACTS_NOT_GRANTED") })
    }

    @Test
    fun pauseAndResumeProtection() {
        val b = settingsScreen().binding
        b.button26.performClick()
        // Position 1 in the pause-length list stores disable as the current time plus 8 hours.
        dialog().listView.performItemClick(null, 1, 1)
        val disable = settings.getLong("disable", 0) - System.currentTimeMillis()
        // Allows up to 5 s between storing and reading: 28,795,000 to 28,800,000 ms.
        assertTrue(disable in 8 * 3_600_000L - 5_000..8 * 3_600_000L)
        assertEquals(app.getString(R.string.sSettingsTurnOnSec), b.button26.text.toString())
        open(R.id.navigation_status)
        // The time left is just under 8 hours, for example 28,799,900 ms, which is 7 h 59.998 min,
        // so whole minutes give 7 h 59 min.
        assertEquals("Protection paused for 7 h 59 min", (screen() as StatusFragment).binding.textView12.text.toString())

        // A newly opened screen still shows the turn-on label, so the label follows the stored
        // pause.
        val again = settingsScreen().binding
        assertEquals(app.getString(R.string.sSettingsTurnOnSec), again.button26.text.toString())
        again.button26.performClick()
        // Resuming removes the disable key altogether rather than storing a past time.
        assertFalse(settings.contains("disable"))
        assertEquals(app.getString(R.string.sSettingsTurnOffSec), again.button26.text.toString())
    }

    @Test
    fun listsAddRemoveAndRefuseEmptyNumbers() {
        val b = settingsScreen().binding
        // Both lists share one dialog and behaviour and differ only in the key, black or white, in
        // the Lists preferences.
        for ((button, list) in listOf(b.blackListButton to "black", b.whiteListButton to "white")) {
            button.performClick()
            val dialog = dialog()
            // The number field is the first EditText found by walking the dialog's view tree.
            val field = all(dialog.window!!.decorView).filterIsInstance<EditText>().first()
            fun press(which: Int, number: String) {
                field.setText(number)
                dialog.getButton(which).performClick()
            }
            press(AlertDialog.BUTTON_POSITIVE, "+15550001")
            press(AlertDialog.BUTTON_POSITIVE, "+15550002")
            // Positive adds and neutral removes, so adding +15550001 and +15550002 and then
            // removing +15550001 leaves only +15550002.
            press(AlertDialog.BUTTON_NEUTRAL, "+15550001")
            assertEquals(setOf("+15550002"), app.getSharedPreferences("Lists", Context.MODE_PRIVATE).getStringSet(list, null))
            // The open dialog's visible text must already reflect the change, without reopening
            // it.
            assertTrue(shownText(dialog.window!!.decorView).contains("+15550002"))
            assertFalse(shownText(dialog.window!!.decorView).contains("+15550001"))
            // A single space counts as empty: a toast appears and the dialog stays open, although
            // an AlertDialog button normally dismisses its dialog when clicked.
            press(AlertDialog.BUTTON_POSITIVE, " ")
            assertEquals(app.getString(R.string.emptyNumber), ShadowToast.getTextOfLatestToast())
            assertTrue(dialog.isShowing)
            dialog.dismiss()
        }
    }


    /**
     * EditText is itself a TextView, so it is excluded to keep the typed number out of the shown
     * text.
     */
    private fun shownText(view: View) = all(view).filter { it is TextView && it !is EditText }.joinToString { (it as TextView).text }

    /**
     * Lists the view and then every descendant, depth first.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    @Test
    fun contactsCacheAndVersion() {
        val b = settingsScreen().binding
        b.button49.performClick()
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // A nested file under cacheDir; the cache button must remove its whole directory, not just
        // the file.
        val cached = File(app.cacheDir, "old/page.html").apply { parentFile!!.mkdirs(); writeText("x") }
        b.buttonCache.performClick()
        assertFalse(cached.parentFile!!.exists())
        assertEquals(app.getString(R.string.cacheCleared), ShadowToast.getTextOfLatestToast())
        // True means a long-click listener handled it; it puts the version string on the
        // clipboard.
        assertTrue(b.textView14.performLongClick())
        assertEquals("1.11.3", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun outwardButtonsStartTheirIntents() {
        val b = settingsScreen().binding
        // nextStartedActivity removes the intent it returns from the shadow's queue, so each call
        // sees its own click's intent; it gives null when nothing started, and the checks then
        // throw.
        fun started(button: View): Intent {
            button.performClick()
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals("https://play.google.com/store/account/subscriptions?package=callfilter.app",
            started(b.buttonManageSubscription).dataString)
        assertEquals("market://details?id=callfilter.app", started(b.button33).dataString)
        val share = started(b.button34)
        // Sharing goes through a chooser whose EXTRA_INTENT carries text ending with the app's
        // store id.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=callfilter.app"))
        val mail = started(b.button55)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith("1.11.3"))
        assertEquals("callfilter.app", started(b.button39).getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertEquals("package:callfilter.app", started(b.button40).dataString)
        assertEquals(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS, started(b.button32).action)
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, started(b.button38).action)
    }
}
