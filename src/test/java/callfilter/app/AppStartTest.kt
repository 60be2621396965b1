/*
 * Drives MainActivity through its bottom navigation under Robolectric and checks which fragment
 * fills the container after each switch. Every item change is followed by draining the main looper
 * before the check, and each screen is drawn from the window's decor view into a PNG. Native
 * graphics mode makes that drawing produce real pixels, and the qualifier fixes the window at 360
 * by 1100 dp, so every run saves images of the same size.
 */
package callfilter.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import callfilter.app.ui.settings.SettingsFragment
import callfilter.app.ui.status.StatusFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app, opens Status then Settings, and saves each screen under target/screens/. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1100dp")
class AppStartTest {
    @Test
    fun opensStatusThenSettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(current(activity) is StatusFragment)
        save(activity, "status")
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_settings
        // Runs all tasks queued on the main looper, so any fragment change the selection posted
        // has taken effect before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(current(activity) is SettingsFragment)
        save(activity, "settings")
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_status
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(current(activity) is StatusFragment)
    }

    /**
     * Returns whichever fragment now occupies the container, or null, which fails the is-checks.
     */
    private fun current(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun save(activity: MainActivity, name: String) {
        val view: View = activity.window.decorView
        // Sized to the laid-out decor view; a zero width or height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        // PNG is lossless, so the quality of 100 is ignored; the relative path resolves against
        // the test's working directory, and an older image is overwritten.
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
