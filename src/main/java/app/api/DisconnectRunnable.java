/*
 * Runnable that, when run, calls e on the client of the handler's connection. The message passed
 * is the client's full class name followed by " disconnecting because it was signed out.".
 */
package app.api;

public final class DisconnectRunnable implements Runnable {

    public final SignOutHandler handler;

    public DisconnectRunnable(SignOutHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.api.a_2.e_2 client = this.handler.connection.client;
        String name = client.getClass().getName();
        client.e(name.concat(" disconnecting because it was signed out."));
    }
}
