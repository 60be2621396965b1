/*
 * Opens the app's store page or shares its web store link when a settings view is clicked, picking
 * the action by the index fixed at construction; both links use the package name of the fragment's
 * context.
 */
package settings

import android.content.Intent
import android.net.Uri
import android.view.View
import callfilter.app.R
import callfilter.app.ui.settings.SettingsFragment

/** 0: rates the app in the store; 1: shares the store link. */
class SettingsListenerB(val fragment: SettingsFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val packageName = fragment.requireContext().packageName
        // Any index other than 0 takes the share path, not just 1.
        if (index == 0) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } else {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            fragment.startActivity(Intent.createChooser(send, fragment.getString(R.string.shareApp)))
        }
    }
}
