package app.dispatch2

import a8.h

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.PreferenceManager

import app.callbacks2.CallbackAdapter
import app.format.NumberFormatType

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import app.ui.dialog.s_2

import it.Bratatix.calcoliinformatici.ui.pages.resources.FragmentCaratteriAscii
import it.Bratatix.calcoliinformatici.ui.pages.various.ActivityMain
import it.Bratatix.calcoliinformatici.ui.pages.various.FragmentAbout

import java.io.File
import java.net.Socket
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext

import fragments.l

import app.http.e0
import app.http.g

import r7.s0

import app.http2.o_2
import app.http2.p
import app.http2.q

import z6.g1

/**
 * `kind` records which constructor ran. Each method casts `target` to the type it expects, so
 * calling a method meant for another kind throws ClassCastException.
 */
class Dispatcher2 : c7.e_2<Any?>, OnCompleteListener<Any?>, g, u4.e_2, o_2 {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 20 leaves target null. Any unlisted kind gets a ConcurrentHashMap with initial
        // capacity 16.
        when (kind) {
            12 -> target = x3.a_2()
            16 -> target = v7.o_2(u7.f.h)
            19 -> target = LinkedHashSet<Any?>()
            20 -> {}
            else -> target = ConcurrentHashMap<Any?, Any?>(16)
        }
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Kind 14 stores the default SharedPreferences. Every other kind stores the
        // PackageManager.
        target = when (kind) {
            14 -> PreferenceManager.getDefaultSharedPreferences(context)
            else -> context.packageManager
        }
    }

    constructor(layout: LinearLayout, image: ImageView, textView: TextView) {
        kind = 18
        target = textView
    }

    constructor(main: ActivityMain) {
        kind = 4
        // Registration must happen before the activity is started. The Boolean grant result is
        // delivered to a kind 9 adapter.
        target = main.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            CallbackAdapter(this, 9) as ActivityResultCallback<Boolean>
        )
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        target = value
    }

    constructor(block: suspend (c7.f<Any?>) -> Unit) {
        kind = 2
        target = block as h6.i
    }

    constructor(threadFactory: s7.a_2) {
        kind = 17
        // With no core threads and a SynchronousQueue, a task that finds no idle thread gets a new
        // one. Idle threads end after 60 seconds, so the pool can shrink to zero.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    companion object {
        // Deletes a file or a whole directory tree; stops with false at the first failure.
        @JvmStatic
        fun deleteRecursive(file: File): Boolean {
            if (file.isDirectory) {
                // list() returns null on an I/O error, which is reported as failure.
                val names = file.list() ?: return false
                for (name in names) {
                    // Children go first because a non-empty directory cannot be deleted.
                    if (!deleteRecursive(File(file, name))) {
                        return false
                    }
                }
            }
            return file.delete()
        }
    }

    override fun a(): Set<Any?> {
        return (j8.g.M(target as e0) as q).a()
    }

    override fun b(contentType: r3.f): Boolean {
        return contentType.b(target as r3.f)
    }

    override fun c() {
        val binding = (target as FragmentCaratteriAscii).binding!!
        (binding.c as TextView).visibility = 0
    }

    override suspend fun collect(collector: c7.f<Any?>) {
        when (kind) {
            1 -> {
                // Emits every element of the stored iterable in order.
                for (item in target as Iterable<*>) {
                    collector.emit(item)
                }
            }
            else -> {
                // Runs the stored block against a safe collector, always releasing it afterwards.
                val safeCollector = d7.g(collector, coroutineContext)
                try {
                    (target as suspend (c7.f<Any?>) -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    override fun d(name: String, values: List<Any?>) {
        val builder: p = target as e0
        // The name is encoded with false, while every value is encoded with true.
        val encodedName = r3.b_2.f(name, false)
        val encodedValues = values.map { r3.b_2.f(it as String, true) }
        builder.d(encodedName, encodedValues)
    }

    override fun f() {
        val binding = (target as FragmentCaratteriAscii).binding!!
        (binding.c as TextView).visibility = 8
    }

    @Synchronized
    fun removeRoute(route: s0) {
        (target as LinkedHashSet<Any?>).remove(route)
    }

    // Closes every pooled connection that carries no calls.
    fun closeIdleConnections() {
        val pool = target as v7.o_2
        val iterator = pool.d.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as v7.m
            // The check, removal and marking happen under the connection's lock, so no call can
            // attach in between. The socket is closed after the lock is released.
            val socket: Socket? = synchronized(connection) {
                if (connection.p.isEmpty()) {
                    iterator.remove()
                    connection.j_2 = true
                    connection.d!!
                } else {
                    null
                }
            }
            if (socket == null) {
                continue
            }
            s7.b_2.d(socket)
        }
        // Runs only once the last connection is gone.
        if (pool.d.isEmpty()) {
            pool.b.a()
        }
    }

    fun startRequest(descriptor: l7.g, key: p7.m): Any? {
        val map = (target as ConcurrentHashMap<Any?, Any?>)[descriptor] as Map<Any?, Any?>?
        val value = map?.get(key)
        // Null covers both a missing descriptor map and a missing key.
        if (value == null) {
            return null
        }
        return value
    }

    fun loadNumberFormat(): NumberFormatType {
        val prefs = target as SharedPreferences
        var format: NumberFormatType? = null
        val saved = prefs.getString("number_format", null)
        if (saved != null) {
            // A saved value matching no known format's toString() counts as unset.
            format = g8.b_2.n(null).firstOrNull { (it as NumberFormatType).toString() == saved } as NumberFormatType?
        }
        // Falls back to the format for the current default locale.
        if (format == null) {
            return NumberFormatType.Companion.fromLocale(Locale.getDefault())
        }
        return format
    }

    fun isScientificNotationEnabled(): Boolean {
        // False when the key was never written.
        return (target as SharedPreferences).getBoolean("usa_notazione_scientifica", false)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun processPatientInfo(destination: String): String {
        // Throws NameNotFoundException if the package is absent. A null versionName becomes "".
        return (target as PackageManager).getPackageInfo(destination, 0).versionName ?: ""
    }

    fun invokeCallback(text: String) {
        (target as l).invoke(text)
    }

    fun updateAboutState(state: s_2) {
        val fragment = target as FragmentAbout
        val binding = fragment.binding
        // Binding is null once the view is gone, so each access checks it separately.
        if (binding != null) {
            (binding.f as Button).visibility = 0
        }
        val binding2 = fragment.binding
        if (binding2 != null) {
            (binding2.j as ProgressBar).visibility = 8
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val continuation = target as z6.g<Any?>
        val exception = task.exception
        // The exception is checked first. A cancelled task with no exception goes to l(null)
        // instead of resuming with a result.
        if (exception == null) {
            if (task.isCanceled) {
                continuation.l(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }

    // Follows the node links from the definition's node until they lead back to it.
    fun walkDefinitionNodes(definition: h) {
        val node = (target as x3.a_2).a(definition) as g1?
        if (node != null) {
            var current = e7.i.a.get(node) as e7.i
            while (current != node) {
                current = current.g()
            }
        }
    }
}
