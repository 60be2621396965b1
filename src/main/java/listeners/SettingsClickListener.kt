/*
 * A click launches the battery-optimisation settings from the fragment, which must be attached for
 * startActivity to succeed.
 */
package listeners

import android.content.Intent
import android.provider.Settings
import android.view.View
import callfilter.app.ui.settings.SettingsFragment

/** Opens the battery-optimisation settings. */
class SettingsClickListener(val group: Int, val fragment: SettingsFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
}
