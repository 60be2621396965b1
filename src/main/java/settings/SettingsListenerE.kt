/*
 * Index 0 opens this app's notification settings. Any other index toggles a pause, stored as an
 * absolute deadline in milliseconds under "disable" in the "Settings" preferences.
 * fragment.isDisabledNow() decides whether a pause is running, and removing the key resumes
 * protection at once.
 */
package settings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import callfilter.app.R
import callfilter.app.ui.settings.SettingsFragment

/** 0: the app's notification settings; 1: pauses protection for 1, 8 or 24 hours, or resumes it. */
class SettingsListenerE(val fragment: SettingsFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.requireContext()
        if (index == 0) {
            fragment.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
            return
        }
        val prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        if (fragment.isDisabledNow()) {
            prefs.edit { remove("disable") }
            fragment.binding.button26.setText(R.string.sSettingsTurnOffSec)
            return
        }
        // which indexes the pauseDurations array, so its entries must stay in the order 1, 8 and
        // 24 hours and number no more than three.
        AlertDialog.Builder(context).setTitle(R.string.pauseFor).setItems(R.array.pauseDurations) { _, which ->
            val hours = intArrayOf(1, 8, 24)[which]
            // 3600000L keeps the product a Long: 8 hours gives now plus 28800000 ms.
            prefs.edit { putLong("disable", System.currentTimeMillis() + hours * 3600000L) }
            fragment.binding.button26.setText(R.string.sSettingsTurnOnSec)
        }.show()
    }
}
