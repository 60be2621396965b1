// Stand-in for Google Play services' LifecycleCallback: the base of callbacks bound to an activity's lifecycle.
package com.google.android.gms.common.api.internal;

/**
 * Empty here; Play services' LifecycleCallback offers overridable hooks such as onStart() and
 * onStop().
 */
public abstract class LifecycleCallback {
}
