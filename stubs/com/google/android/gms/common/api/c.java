// Stand-in for Google Play services' API client base class (no-arg), which app.api.ApiClientBase extends.
package com.google.android.gms.common.api;

public class c {
}
