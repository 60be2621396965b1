// Stand-in for Google Play services' API client: e(reason) disconnects it; the reason stays null while connected.
package com.google.android.gms.common.api.a_2;

public class e_2 {
    public volatile String disconnectReason;

    public void e(String reason) {
        disconnectReason = reason;
    }
}
