/*
 * A click passes ROLE_DIALER to requestRole in StatusClickListener.kt, which on Android 9 and
 * lower asks for the default dialer instead.
 */
package listeners

import android.app.role.RoleManager
import android.view.View
import callfilter.app.ui.status.StatusFragment

/** Makes the app the system dialer: asks for the dialer role. */
class StatusCheckClickListener(val group: Int, val fragment: StatusFragment) : View.OnClickListener {
    override fun onClick(v: View?) = requestRole(fragment, RoleManager.ROLE_DIALER)
}
