/*
 * Hosts the bottom navigation and swaps one fragment into fragment_container: the settings item
 * shows a new SettingsFragment and any other item a new StatusFragment. It also receives the
 * contacts permission results requested from the settings screen. It turns each result into a
 * stored setting or a broadcast.
 */
package callfilter.app

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import callfilter.app.ui.settings.SettingsFragment
import callfilter.app.ui.status.StatusFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<BottomNavigationView>(R.id.nav_view).setOnItemSelectedListener { item ->
            show(if (item.itemId == R.id.navigation_settings) SettingsFragment() else StatusFragment())
            true
        }
        // Runs only on a fresh start. After recreation the fragment manager restores the previous
        // fragment, which a second replace would throw away.
        if (savedInstanceState == null) show(StatusFragment())
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    // Contacts requests: 61 ignoreContacts, 62 showContacts, others the grant button's own.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array comes from a cancelled request and counts as a refusal. The
        // broadcast goes only to this package, whatever the request code.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            sendBroadcast(Intent("CONTACTS_NOT_GRANTED").setPackage(packageName))
        } else if (requestCode == 61 || requestCode == 62) {
            getSharedPreferences("Settings", MODE_PRIVATE).edit {
                putBoolean(if (requestCode == 61) "ignoreContacts" else "showContacts", true)
            }
        }
    }
}
