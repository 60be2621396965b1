/*
 * Robolectric tests of the app.api classes, each judged by its effects. They check which tracked
 * results and tasks failPending fails, and how a RemoteException becomes a Status. They also check
 * what a connection callback and a sign-out leave behind, how often ValueProvider queries a
 * content provider, and what a TaskDispatcher run does to the measurement properties. Robolectric
 * supplies the application, its resources and a content resolver.
 */
package app.api

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.RemoteException
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.a_2.e_2
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.measurement.internal.zzli
import com.google.android.gms.measurement.internal.zzq
import measurement.MeasurementService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tasks.Task
import tasks.TaskSource

@RunWith(RobolectricTestRunner::class)
class ApiTest {
    /**
     * Its a() returns "failed", the value each failed entry is expected to hold afterwards.
     */
    class Result : BasePendingResult<String>() {
        override fun a() = "failed"
    }

    @Test
    fun failPendingFailsFlaggedEntriesOrAllWhenForced() {
        // With false, only the entries mapped to true fail, except done, on which c("ok") already
        // ran. With true, the unflagged entries fail too.
        val tracker = PendingResultTracker()
        val flagged = Result()
        val unflagged = Result()
        val done = Result().apply { c("ok") }
        val source = TaskSource<String>()
        val unflaggedSource = TaskSource<String>()
        tracker.pendingResults.putAll(mapOf(flagged to true, unflagged to false, done to true))
        tracker.taskSources.putAll(mapOf(source to true, unflaggedSource to false))
        val status = Status("lost", 7)
        tracker.failPending(false, status)
        assertEquals("failed", flagged.result)
        assertTrue(flagged.e)
        assertFalse(unflagged.b())
        assertEquals("ok", done.result)
        assertFalse(done.e)
        // assertSame: the task's ApiException wraps the very Status that was passed in.
        assertSame(status, (source.task.exception as ApiException).status)
        assertFalse(unflaggedSource.task.complete)

        tracker.failPending(true, status)
        assertTrue(unflagged.e)
        assertTrue(unflaggedSource.task.exception is ApiException)
    }

    @Test
    fun remoteFailureBecomesStatus19() {
        assertEquals("RemoteException: gone", ApiCallback.toStatus(RemoteException("gone")).message)
        val status = ApiCallback.toStatus(RemoteException())
        assertEquals("RemoteException: null", status.message)
        assertEquals(19, status.code)
    }

    @Test
    fun callbackFailsResultsAndSignOutDisconnects() {
        val tracker = PendingResultTracker()
        val source = TaskSource<String>()
        tracker.taskSources[source] = true
        val connection = ApiConnection(e_2(), tracker)
        // Code 4 reaches handleCallback, so the flagged task fails with status code 4. The
        // disconnect reason then names the client class and says it was signed out.
        CallbackTask(connection, 4).run()
        assertEquals(4, (source.task.exception as ApiException).status.code)
        DisconnectRunnable(SignOutHandler(connection)).run()
        assertEquals("com.google.android.gms.common.api.a_2.e_2 disconnecting because it was signed out.", connection.client.disconnectReason)
    }

    /**
     * A stub provider that counts queries and answers by the first selection argument. "known"
     * gives one row known/yes, "broken" gives a null cursor, and any other key gives an empty
     * cursor.
     */
    class Settings : ContentProvider() {
        var queries = 0
        override fun query(uri: Uri, p: Array<out String>?, s: String?, args: Array<out String>?, o: String?): Cursor? {
            queries++
            if (args!![0] == "broken") return null
            return MatrixCursor(arrayOf("key", "value")).apply { if (args[0] == "known") addRow(arrayOf("known", "yes")) }
        }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun valueProviderCachesSettingsUntilTheyChange() {
        // Registers the stub under the authority of i4_2.a, the same URI the test later notifies.
        val info = ProviderInfo().apply { authority = i4_2.a.authority }
        val provider = Robolectric.buildContentProvider(Settings::class.java).create(info).get()
        val app = RuntimeEnvironment.getApplication()
        // Each lookup makes a fresh ValueProvider, so the query counts below show a cache that
        // outlives single instances.
        fun lookUp(key: String) = ValueProvider(q4_2(app), 3, key).get()
        assertEquals("yes", lookUp("known"))
        assertEquals("yes", lookUp("known"))
        assertNull(lookUp("missing"))
        assertNull(lookUp("missing"))
        // Two known and two missing lookups cost two queries, so a key the provider lacks is
        // cached like a found one.
        assertEquals(2, provider.queries)
        // A change notified on i4_2.a drops the cache, so the next known lookup queries again,
        // bringing the count to 3.
        app.contentResolver.notifyChange(i4_2.a, null)
        assertEquals("yes", lookUp("known"))
        assertEquals(3, provider.queries)
        assertNull(lookUp("broken"))
        assertNull(lookUp("broken"))
        // A null cursor isn't cached: each broken lookup queries again, taking the count from 3 to
        // 5.
        assertEquals(5, provider.queries)
    }

    @Test
    fun valueProviderStringsEntriesAndCompletion() {
        // Resource strings are found by name; an unknown name gives null rather than an exception.
        val strings = ValueProvider(RuntimeEnvironment.getApplication())
        assertEquals("Call filter", strings.getString("app_name"))
        assertNull(strings.getString("no_such_string"))

        val table = n3_2()
        val entry = p_2()
        assertSame(table, ValueProvider(table, 2, "name").b(entry))
        assertSame(entry, table.entries["name"])

        val tracker = PendingResultTracker()
        val source = TaskSource<String>()
        tracker.taskSources[source] = true
        // Completing the task through onComplete takes its source out of the tracker's map.
        ValueProvider(tracker, source).onComplete(Task())
        assertTrue(tracker.taskSources.isEmpty())
    }

    @Test
    fun measurementTaskSetsThenRemovesProperty() {
        val service = MeasurementService()
        // The first run stores plan=pro. The second, with a null value, leaves the map empty, so a
        // null value means removal.
        TaskDispatcher(service, zzli("plan", "pro"), zzq(), 1).run()
        assertEquals(mapOf("plan" to "pro"), service.engine.properties)
        TaskDispatcher(service, zzli("plan", null), zzq(), 1).run()
        assertTrue(service.engine.properties.isEmpty())
    }
}
