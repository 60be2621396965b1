/*
 * Code 63 is neither 61 nor 62, so MainActivity stores nothing when it is granted, while a refusal
 * still broadcasts CONTACTS_NOT_GRANTED.
 */
package settings

import android.Manifest
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import callfilter.app.R
import callfilter.app.ui.settings.SettingsFragment

/** 0: asks for READ_CONTACTS (request code 63); 1: empties the cache folder. */
class SettingsListenerD(val fragment: SettingsFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (index == 0) {
            ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), 63)
        } else {
            // Deletes each child of cacheDir and keeps the folder itself. listFiles gives null
            // when the folder can't be read, and the toast shows either way.
            fragment.requireContext().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            Toast.makeText(fragment.requireContext(), R.string.cacheCleared, Toast.LENGTH_SHORT).show()
        }
    }
}
