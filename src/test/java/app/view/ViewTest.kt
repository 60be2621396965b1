/*
 * Robolectric tests for the pack, scheduling and view helpers, each built straight from fixed
 * values. Provider and Binding wrappers feed the factories, and Robolectric shadows drive the main
 * looper and the package meta-data. assertSame checks that objects pass through unchanged. The
 * tests cover pack state selection, session updates posted to the main thread, the local-testing
 * switch and factory wiring. They also cover throwable snapshots, progress delivery and the
 * calendar styles read from the theme.
 */
package app.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import app.api.PackStateMapper
import app.api.TaskDispatcher
import app.api.ValueProvider
import binding.Binding
import binding.InstanceBinding
import callfilter.app.R
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.time.Clock
import com.google.android.material.R as MaterialR
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.resources.MaterialResources
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.a0_2
import com.google.android.play.core.assetpacks.a1_2
import com.google.android.play.core.assetpacks.c1_2
import com.google.android.play.core.assetpacks.e0_2
import com.google.android.play.core.assetpacks.h2_2
import com.google.android.play.core.assetpacks.i2_2
import com.google.android.play.core.assetpacks.j0_2
import com.google.android.play.core.assetpacks.l1_2
import com.google.android.play.core.assetpacks.n1
import com.google.android.play.core.assetpacks.o0_2
import com.google.android.play.core.assetpacks.o1_2
import com.google.android.play.core.assetpacks.p1_2
import com.google.android.play.core.assetpacks.q0
import com.google.android.play.core.assetpacks.r1_2
import com.google.android.play.core.assetpacks.t1
import com.google.android.play.core.assetpacks.t_2
import com.google.android.play.core.assetpacks.w
import com.google.android.play.core.assetpacks.x0_2
import com.google.android.play.core.assetpacks.z1_2
import creation.CreationContextFactory
import futures.ScheduledFutureRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import packs.PackDependency
import scheduling.WorkInitializer
import stacktrace.StackTraceProcessor
import tasks.Task
import updates.UpdateCallback
import updates.UpdateDispatcher
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ViewTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new ViewTest for each test, so every test gets its own registry.
     */
    private val registry = a1_2(null, null, null, null)

    /**
     * Wraps a fixed value, null allowed, in a javax.inject.Provider.
     */
    private fun of(value: Any?) = Provider { value }

    /**
     * Fails the test if it is ever resolved, which proves a binding goes unread on the path taken.
     */
    private fun never() = Binding { throw AssertionError("resolved") }

    @Test
    fun packStatesKeepTheHighestStatusOfRequestedNames() {
        // The first arguments are 2, 5 and 5 for maps, 9 for music and 1 for video. maps resolves
        // to key 2's entry, ahead of key 1's lower 2 and of key 3's equal 5. video resolves to key
        // 5's entry. fonts has no entry and music was not asked for, so only two names map.
        registry.e.putAll(mapOf(1 to x0_2(2, "maps"), 2 to x0_2(5, "maps"), 3 to x0_2(5, "maps"), 4 to x0_2(9, "music"), 5 to x0_2(1, "video")))
        val states = PackStateMapper(registry, listOf("maps", "video", "fonts")).a() as Map<*, *>
        assertSame(registry.e[2], states["maps"])
        assertSame(registry.e[5], states["video"])
        assertEquals(2, states.size)
    }

    @Test
    fun sessionUpdateIsPostedOnlyForKnownSessions() {
        registry.e[3] = x0_2(1, "maps")
        val store = i2_2()
        val service = t_2(registry, Handler(Looper.getMainLooper())) { store }
        val delivered = ArrayList<AssetPackState>()
        service.listeners.add { delivered.add(it) }
        val state = a0_2()
        // Session 9 has no entry, so nothing is posted to the main looper and the store records no
        // change.
        TaskDispatcher(service, Bundle().apply { putInt("session_id", 9); putInt("status", 4) }, state).run()
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)
        assertEquals(0, store.changes)

        // Session 3 exists, so registry.e[3].a reads 4 afterwards and the store counts one change.
        // Listeners hear nothing until the main looper runs, then receive the same state object.
        TaskDispatcher(service, Bundle().apply { putInt("session_id", 3); putInt("status", 4) }, state).run()
        assertEquals(4, registry.e[3]!!.a)
        assertEquals(1, store.changes)
        assertTrue(delivered.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(state), delivered)
    }

    @Test
    fun localTestingIsChosenByManifestMetaData() {
        val default = i2_2()
        val local = i2_2()
        // Without local_testing_dir in the application meta-data, the first binding is used;
        // never() shows the second stays untouched.
        assertSame(default, LocalTestingProvider(h2_2(app), InstanceBinding(default), never(), 0).provide())
        // Robolectric's mutable package info lets the test add that meta-data, and with it present
        // the second binding is chosen instead.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("local_testing_dir", "packs") }
        assertSame(local, LocalTestingProvider(h2_2(app), never(), InstanceBinding(local), 0).provide())

        val futures = ScheduledFutureRegistry()
        // Scheduled an hour ahead, so it is still pending when onComplete cancels it.
        val future = Executors.newSingleThreadScheduledExecutor().schedule({}, 1, TimeUnit.HOURS)
        futures.entries["pack"] = future
        // Completion removes the "pack" entry and cancels its future.
        LocalTestingProvider(futures, "pack", future, 0).onComplete(Task())
        assertTrue(futures.entries.isEmpty())
        assertTrue(future.isCancelled)
    }

    @Test
    fun factoriesBuildFromTheirProviders() {
        val executor = Executors.newSingleThreadExecutor()
        // A dynamic proxy EventStore that answers every method with null.
        val store = Proxy.newProxyInstance(EventStore::class.java.classLoader, arrayOf(EventStore::class.java)) { _, _, _ -> null }
        val guard = object : SynchronizationGuard {
            // Runs the critical section at once on the calling thread, without any lock.
            override fun <T> runCriticalSection(section: SynchronizationGuard.CriticalSection<T>): T = section.execute()
        }
        // The two clocks are separate objects that return 1 and 2, so the assertSame checks below
        // catch swapped arguments.
        val wall = Clock { 1 }
        val monotonic = Clock { 2 }
        val scheduler = SchedulerProvider(of(app), of(store), of(null), of(wall)).get() as JobInfoScheduler
        val init = ExecutorFactory(of(executor), of(store), of(scheduler), of(guard)).get() as WorkInitializer
        assertSame(scheduler, init.scheduler)
        assertSame(guard, init.guard)
        val creation = ContextProviderFactory(of(app), of(wall), of(monotonic), 0).get() as CreationContextFactory
        assertSame(wall, creation.wallClock)
        assertSame(monotonic, creation.monotonicClock)

        val files = p1_2()
        val storage = storageBinding(h2_2(app), files)
        val dependency = PackDependency()
        val manager = PackManagerProvider(storage, InstanceBinding(files), InstanceBinding(dependency), 0).provide() as o1_2
        assertSame(app, manager.storage.context)
        // Two never() bindings show that IntentProvider builds its a1_2 from the storage and the
        // q0 alone.
        val packs = IntentProvider(storage, never(), InstanceBinding(q0()), never()).provide() as a1_2
        assertSame(app, packs.storage.context)
        // This ExecutorFactory takes four bindings rather than providers and yields a c1_2 whose
        // registry is the packs built above.
        val states = ExecutorFactory(InstanceBinding(packs), storage, InstanceBinding(e0_2()), InstanceBinding(dependency)).provide() as c1_2
        assertSame(packs, states.registry)
        var computed = 0
        val lazy = Binding { computed++; Any() }
        // lazy.provide() runs once right here, before ScreenProvider sees the value; that call is
        // the single count asserted below.
        val screen = ScreenProvider(InstanceBinding(packs), InstanceBinding(lazy.provide()), InstanceBinding(j0_2()),
            InstanceBinding(z1_2()), InstanceBinding(l1_2()), InstanceBinding(n1()), InstanceBinding(r1_2()),
            InstanceBinding(t1()), InstanceBinding(states)).provide() as o0_2
        assertSame(screen.service.get(), screen.service.get())
        assertEquals(1, computed)
        assertSame(states, screen.states)
    }

    /** A binding of a pack storage built through ValueProvider's default kind. */
    private fun storageBinding(context: h2_2, files: p1_2) =
        Binding { ValueProvider(context, 0, Provider { files }).get() as w }

    @Test
    fun throwableSnapshotKeepsTheCauseChain() {
        val cause = IllegalStateException("inner")
        // This overload turns a throwable into a snapshot. context holds the message and
        // contentView the class name. appName holds the frames cut to two by
        // StackTraceProcessor(2), and syncData the snapshot of the cause.
        val snapshot = ExecutorFactory(RuntimeException("outer", cause), StackTraceProcessor(2))
        assertEquals("outer", snapshot.context)
        assertEquals("java.lang.RuntimeException", snapshot.contentView)
        assertEquals(2, (snapshot.appName as Array<*>).size)
        val inner = snapshot.syncData as ExecutorFactory
        assertEquals("java.lang.IllegalStateException", inner.contentView)
        // The cause has no cause of its own, so the chain ends with null.
        assertNull(inner.syncData)
    }

    @Test
    fun progressIsHandedOnTheDispatchersThread() {
        val callback = UpdateCallback()
        // The update starts on a worker thread and join() waits for it. progress still reads 0
        // until the main looper idles and runs what was posted, and then it reads 42.
        thread { IntentProvider(UpdateDispatcher(Handler(Looper.getMainLooper())), callback, null, app).notifyProgress(42) }.join()
        assertEquals(0, callback.progress)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(42, callback.progress)
    }

    @Test
    fun calendarStylesComeFromTheTheme() {
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        // Built over the app theme so the Material calendar attributes resolve.
        val styles = CalendarStyleAttributes(context)
        val calendarStyle = MaterialAttributes.resolveOrThrow(context, MaterialR.attr.materialCalendarStyle, "test")
        val attributes = context.obtainStyledAttributes(calendarStyle, MaterialR.styleable.MaterialCalendar)
        val range = MaterialResources.getColorStateList(context, attributes, MaterialR.styleable.MaterialCalendar_rangeFillColor)!!
        // rangeFill is a Paint whose colour is the default of the theme's rangeFillColor list.
        assertEquals(range.defaultColor, (styles.rangeFill as android.graphics.Paint).color)
        for (style in listOf(styles.dayStyle, styles.invalidDayStyle, styles.selectedDayStyle, styles.todayStyle,
                styles.yearStyle, styles.selectedYearStyle, styles.todayYearStyle)) {
            assertEquals("CalendarItemStyle", style.javaClass.simpleName)
        }
        // TypedArray instances are pooled and must be recycled after use.
        attributes.recycle()
    }
}
