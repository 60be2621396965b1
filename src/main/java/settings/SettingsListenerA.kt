/*
 * Dispatches by index, with any value other than 0 opening the subscriptions page. It also holds
 * showNumberList, which SettingsListenerC reuses for the whitelist. The dialog keeps the
 * preferences key of its list and re-reads it after every change, so the text shown matches what
 * was stored.
 */
package settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import callfilter.app.R
import callfilter.app.ui.settings.SettingsFragment

/** 0: the blacklist; 1: the Play subscriptions page of this app. */
class SettingsListenerA(val fragment: SettingsFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index == 0) showNumberList(fragment, "black", R.string.blackList)
        else fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://play.google.com/store/account/subscriptions?package=" + fragment.requireContext().packageName)))
    }
}

/**
 * A dialog over the number set [list] of SharedPreferences "Lists": it shows the numbers, and adds or
 * removes the one typed in its field; an empty field is refused.
 */
internal fun showNumberList(fragment: SettingsFragment, list: String, title: Int) {
    val context = fragment.requireContext()
    val prefs = context.getSharedPreferences("Lists", Context.MODE_PRIVATE)
    val numbers = TextView(context)
    val field = EditText(context).apply { setHint(R.string.numberHint) }
    // Sorts as strings, so "10" comes before "9"; an empty set shows no text.
    fun show() { numbers.text = prefs.getStringSet(list, emptySet())!!.sorted().joinToString("\n") }
    show()
    val layout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(48, 24, 48, 0)
        addView(numbers)
        addView(field)
    }
    val dialog = AlertDialog.Builder(context).setTitle(title).setView(layout)
        .setPositiveButton(R.string.add, null)
        .setNeutralButton(R.string.remove, null)
        .setNegativeButton(R.string.close, null)
        .show()
    // The listeners are set after show() because getButton returns null before then. A listener
    // set this way replaces the default one that dismisses the dialog, so the dialog stays open
    // for further edits.
    for (button in listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL)) {
        dialog.getButton(button).setOnClickListener {
            // Trimming turns "  123 " into "123" and a blank entry into an empty one, which is
            // refused.
            val number = field.text.toString().trim()
            if (number.isEmpty()) {
                Toast.makeText(context, R.string.emptyNumber, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Works on a copy because the set returned by getStringSet must not be modified.
            // Adding a number already present, or removing one that is absent, leaves the set as
            // it was.
            val set = HashSet(prefs.getStringSet(list, emptySet())!!)
            if (button == AlertDialog.BUTTON_POSITIVE) set.add(number) else set.remove(number)
            prefs.edit { putStringSet(list, set) }
            field.text.clear()
            show()
        }
    }
}
