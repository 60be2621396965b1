/*
 * Empty subclass of the Play services client base c; it adds no members of its own.
 */
package app.api;

public class ApiClientBase extends com.google.android.gms.common.api.c {
}
