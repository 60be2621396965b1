/*
 * Index 0 opens this app's details page, addressed by a package: URI; any other index opens the
 * system's default-apps settings. Both are started from the fragment.
 */
package settings

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import callfilter.app.ui.settings.SettingsFragment

/** 0: the app's details page in system settings; 1: the default-apps settings. */
class SettingsListenerF(val fragment: SettingsFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.startActivity(
        if (index == 0) Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + fragment.requireContext().packageName))
        else Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
}
