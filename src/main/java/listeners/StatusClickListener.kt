/*
 * A click passes ROLE_CALL_SCREENING to requestRole, the function both status listeners share.
 * requestRole launches the request with startActivity rather than for a result, so no answer comes
 * back to this code.
 */
package listeners

import android.app.role.RoleManager
import android.content.Intent
import android.os.Build
import android.telecom.TelecomManager
import android.view.View
import androidx.fragment.app.Fragment
import callfilter.app.ui.status.StatusFragment

/** Turns the filter on: asks for the call-screening role. */
class StatusClickListener(val group: Int, val fragment: StatusFragment) : View.OnClickListener {
    override fun onClick(v: View?) = requestRole(fragment, RoleManager.ROLE_CALL_SCREENING)
}

// Android 10+ asks for the role; older versions ask to become the default dialer.
internal fun requestRole(fragment: Fragment, role: String) {
    // requireContext throws if the fragment is detached.
    val context = fragment.requireContext()
    // Q is API 29. At API 28 and lower the role argument plays no part, because both roles lead to
    // the same change-default-dialer request.
    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        context.getSystemService(RoleManager::class.java).createRequestRoleIntent(role)
    } else {
        Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
            .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, context.packageName)
    }
    fragment.startActivity(intent)
}
