/*
 * Packs several unrelated callbacks into one class with two untyped slots and a kind. Only get
 * reads kind: kind 3 fetches a setting through a content resolver with a shared cache, and any
 * other kind builds an asset-pack w. onComplete drops a finished task source from a
 * PendingResultTracker, getString resolves string resources by name, and b forwards an entry to an
 * n3_2. Each of these assumes the slot types its own constructor stored.
 */
package app.api;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import callfilter.app.R;

import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.play.core.assetpacks.h2_2;
import com.google.android.play.core.assetpacks.p1_2;

import java.util.HashMap;
import java.util.Objects;

import javax.inject.Provider;

// Shared implementation of several small callbacks; kind selects which one is active.
public final class ValueProvider implements tasks.CompletionListener, com.google.android.gms.internal.measurement.c0_2, Provider {

    public final int kind;

    public final Object first;

    public final Object second;

    public ValueProvider(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 3:
                // Looks the key up in the cached settings, querying the content provider on a miss.
                q4_2 source = (q4_2) this.first;
                String key = (String) this.second;
                ContentResolver contentResolver = source.a.getContentResolver();
                Uri uri = i4_2.a;
                Object version;
                String result;
                // On first use under the class lock, the cache map is created with capacity 16 and
                // load factor 1.0, a fresh version token is set, and a g4_2 observer is registered
                // on the URI and its descendants. Later, if flag d was set, getAndSet clears it
                // and all five caches are emptied under a new token.
                synchronized (i4_2.class) {
                    if (i4_2.e == null) {
                        i4_2.d.set(false);
                        i4_2.e = new HashMap(16, 1.0f);
                        i4_2.j = new Object();
                        contentResolver.registerContentObserver(i4_2.a, true, new g4_2());
                    } else if (i4_2.d.getAndSet(false)) {
                        i4_2.e.clear();
                        i4_2.f.clear();
                        i4_2.g.clear();
                        i4_2.h.clear();
                        i4_2.i.clear();
                        i4_2.j = new Object();
                    }
                    // The token is captured so that a value read outside the lock is cached only
                    // if no reset replaced j meanwhile.
                    version = i4_2.j;
                    result = null;
                    // containsKey separates a cached null, meaning the key is known absent, from
                    // an uncached key; both cached cases return without querying.
                    if (i4_2.e.containsKey(key)) {
                        String cached = (String) i4_2.e.get(key);
                        if (cached != null) {
                            result = cached;
                        }
                        return result;
                    }
                }
                // The query runs outside the lock with null projection and the key as the only
                // selection argument.
                Cursor query = contentResolver.query(i4_2.a, null, null, new String[]{key}, null);
                // A null cursor returns null and caches nothing, so the next call queries again.
                if (query != null) {
                    String string;
                    try {
                        // An empty cursor stores null for the key, while the token is unchanged,
                        // so later lookups return null without a query.
                        if (!query.moveToFirst()) {
                            synchronized (i4_2.class) {
                                if (version == i4_2.j) {
                                    i4_2.e.put(key, null);
                                }
                            }
                            return result;
                        }
                        // The value is read from column 1 of the first row.
                        string = query.getString(1);
                    } finally {
                        // The cursor is closed even on the early return for an empty result.
                        query.close();
                    }
                    synchronized (i4_2.class) {
                        if (version == i4_2.j) {
                            i4_2.e.put(key, string);
                        }
                        if (string != null) {
                            result = string;
                        }
                    }
                }
                return result;
            default:
                // The Provider in second is called on every get of this kind to supply the p1_2.
                h2_2 contextProvider = (h2_2) this.first;
                return new com.google.android.play.core.assetpacks.w(contextProvider.b(), (p1_2) ((Provider) this.second).get());
        }
    }

    @Override
    public final n3_2 b(com.google.android.gms.internal.measurement.p_2 entry) {
        n3_2 target = (n3_2) this.first;
        target.f((String) this.second, entry);
        return target;
    }

    public final String getString(String name) {
        Resources resources = (Resources) this.first;
        // Looks the name up as a "string" resource in the package held in second; a result of 0
        // means no such resource.
        int identifier = resources.getIdentifier(name, "string", (String) this.second);
        if (identifier == 0) {
            // A missing name returns null rather than throwing, so getString("absent") yields
            // null.
            return null;
        }
        return resources.getString(identifier);
    }

    @Override
    public final void onComplete(tasks.Task task) {
        ((PendingResultTracker) this.second).taskSources.remove((tasks.TaskSource) this.first);
    }

    /**
     * Kind 0 stores the source in first and the tracker in second, the reverse of the parameter
     * order.
     */
    public ValueProvider(PendingResultTracker tracker, tasks.TaskSource source) {
        this.kind = 0;
        this.second = tracker;
        this.first = source;
    }

    /**
     * Kind 1: a null context throws NullPointerException before any resource access. The package
     * name stored in second is the one that owns
     * R.string.common_google_play_services_unknown_issue.
     */
    public ValueProvider(Context context) {
        this.kind = 1;
        Objects.requireNonNull(context);
        this.first = context.getResources();
        this.second = ((Resources) this.first).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }
}
