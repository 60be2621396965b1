/*
 * Copies textView14's text under the clip label "version" and shows a toast. Returning true
 * consumes the long press, so no ordinary click follows it.
 */
package settings

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast
import callfilter.app.R
import callfilter.app.ui.settings.SettingsFragment

/** Copies the version to the clipboard. */
class SettingsListenerG(val fragment: SettingsFragment) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val context = fragment.requireContext()
        context.getSystemService(ClipboardManager::class.java)
            .setPrimaryClip(ClipData.newPlainText("version", fragment.binding.textView14.text))
        Toast.makeText(context, R.string.versionCopied, Toast.LENGTH_SHORT).show()
        return true
    }
}
