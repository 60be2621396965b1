/*
 * The || stops at the first role held. RoleManager exists only from API 29, so callers must check
 * the version first.
 */
package util

import android.app.role.RoleManager

object RoleUtils {
    // Either role lets the app screen calls on Android 10 and later.
    @JvmStatic
    fun isDialerRoleHeld(roleManager: RoleManager): Boolean =
        roleManager.isRoleHeld(RoleManager.ROLE_DIALER) || roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
}
