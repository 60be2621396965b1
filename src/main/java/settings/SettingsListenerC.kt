/*
 * Index 1 opens the number dialog for the "white" key. Any other index starts a mailto: intent
 * with no recipient, whose subject is app_name, a space, then textView14's current text.
 */
package settings

import android.content.Intent
import android.net.Uri
import android.view.View
import callfilter.app.R
import callfilter.app.ui.settings.SettingsFragment

/** 0: a feedback mail with the version in its subject; 1: the whitelist. */
class SettingsListenerC(val fragment: SettingsFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index == 1) showNumberList(fragment, "white", R.string.whiteList)
        else fragment.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT,
            fragment.getString(R.string.app_name) + " " + fragment.binding.textView14.text))
    }
}
