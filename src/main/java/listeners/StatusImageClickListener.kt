/*
 * A click shows an AlertDialog titled help with statusHelp as its text. The OK button has a null
 * listener, so pressing it only dismisses the dialog.
 */
package listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import callfilter.app.R
import callfilter.app.ui.status.StatusFragment

/** Explains the status screen in a dialog. */
class StatusImageClickListener(val group: Int, val fragment: StatusFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.help)
            .setMessage(R.string.statusHelp)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
