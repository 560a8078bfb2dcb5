package app.utils

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.graphics.strings.aHOSIUykYO
import androidx.fragment.app.Fragment
import androidx.loader.app.NLwu.KVsYWb
import app.format.NumberFormatType
import app.text.StringUtils
import app.ui.dialog.DialogUtils
import it.Bratatix.calcoliinformatici.R
import it.Bratatix.calcoliinformatici.calcoli.text.UrlSeparators
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragment
import it.Bratatix.calcoliinformatici.ui.pages.various.GeneralFragmentCalcolo
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.zip.ZipInputStream
import app.http.h0
import app.http.i0

fun showWarningMessage(fragment: GeneralFragment, message: String) {
    val context = fragment.context
    // A fragment that is not attached has no context, and the dialog is then skipped without
    // notice.
    if (context != null) {
        DialogUtils.showDialog(context, fragment.getString(R.string.attenzione), message)
    }
}

// Runs the block on the receiver; returns COROUTINE_SUSPENDED if the coroutine did not complete yet
fun startUndispatchedOrReturn(coroutine: e7.r, receiver: e7.r, block: o6.o_2<Any?, Any?, Any?>): Any? {
    var result: Any?
    try {
        result = block.invoke(receiver, coroutine)
    } catch (e: Throwable) {
        // A throw from the block is wrapped as a z6.p value so it goes through the same state
        // handling as a normal result.
        result = z6.p(false, e)
    }
    var outcome: Any? = g6.a_2.COROUTINE_SUSPENDED
    if (result !== outcome) {
        val state = coroutine.N(result)
        // When coroutine.N gives back z6.y.e, the suspended marker stays the return value.
        if (state !== z6.y.e) {
            if (state is z6.p) {
                // A z6.p state is rethrown as its a instead of being returned.
                throw state.a
            }
            outcome = z6.y.v(state)
        }
    }
    return outcome
}

fun t6.j.withStep(step: Int): t6.g {
    if (step <= 0) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    // The new step takes the sign of the receiver's c: when c is zero or negative the step is
    // negated, so a step of 2 becomes -2.
    return t6.g(this.a, this.b, if (this.c <= 0) -step else step)
}

fun throwOnFailure(value: Any?) {
    if (value is a6.k) {
        throw value.a
    }
}

suspend fun readAll(channel: io.ktor.utils.io.w) =
    b6.m.q((channel as io.ktor.utils.io.s_2).x() as d4.f)

fun until(from: Int, to: Int): t6.j {
    // Subtracting 1 from Int.MIN_VALUE would wrap to Int.MAX_VALUE, so this bound returns the
    // shared t6.j.d instead.
    if (to <= Int.MIN_VALUE) {
        return t6.j.d
    }
    return t6.j(from, to - 1, 1)
}

// Extracts every entry of the zip file into the destination directory
fun unzip(zipPath: String, destinationPath: String) {
    val directory = File(destinationPath)
    if (!directory.exists()) {
        directory.mkdir()
    }
    val basePath = directory.canonicalPath
    val stream = ZipInputStream(FileInputStream(zipPath))
    var nextEntry = stream.nextEntry
    while (nextEntry != null) {
        val name = nextEntry.name
        // Canonical paths resolve ".." and symbolic links, so the check compares real locations
        // rather than the raw entry name.
        val canonicalPath = File(basePath, name).canonicalPath
        // An entry whose name resolves outside the destination, such as "../x" or an absolute
        // path, aborts the whole extraction. Appending the separator stops a sibling like "/out2"
        // from passing a prefix check against "/out".
        if (canonicalPath != basePath && !canonicalPath.startsWith(basePath + File.separator)) {
            throw IllegalStateException("File is outside extraction target directory.")
        }
        val path = canonicalPath
        if (!nextEntry.isDirectory) {
            val output = BufferedOutputStream(FileOutputStream(path))
            val buffer = ByteArray(4096)
            while (true) {
                // ZipInputStream.read returns -1 at the end of the current entry, not of the
                // archive, so each loop copies exactly one file.
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
        } else {
            File(path).mkdir()
        }
        stream.closeEntry()
        nextEntry = stream.nextEntry
    }
    stream.close()
}

fun listSerializer(elementSerializer: j7.b_2<*>): n7.d_2 = n7.d_2(elementSerializer, 0)

fun mapSerializer(keySerializer: j7.b_2<*>, valueSerializer: j7.b_2<*>): n7.f0 =
    n7.f0(keySerializer, valueSerializer, 1)

fun appendUrl(url: h0, out: StringBuilder) {
    out.append(url.a.a)
    val protocolName = url.a.a
    if (protocolName == "file") {
        val host = url.b
        val path = encodedPathOf(url)
        out.append("://")
        out.append(host)
        if (!w6.s_2.j0(path, '/')) {
            out.append('/')
        }
        out.append(path)
        return
    }
    if (protocolName == "mailto") {
        val userInfo = StringBuilder()
        val user = url.e
        val password = url.f
        if (user != null) {
            userInfo.append(user)
            if (password != null) {
                userInfo.append(':')
                userInfo.append(password)
            }
            userInfo.append("@")
        }
        val userText = userInfo.toString()
        val host = url.b
        // mailto uses a single ":" with no "//", then user info and host, e.g. "mailto:user@host".
        out.append(":")
        out.append(userText)
        out.append(host)
        return
    }
    out.append("://")
    out.append(url.authority())
    val path = encodedPathOf(url)
    val parameters = url.i
    val trailingQuery = url.d
    if (!w6.s_2.Y(path) && !w6.a0_2.N(path, "/", false)) {
        out.append('/')
    }
    out.append(path)
    // "?" is written when there is any parameter or when trailingQuery is set, so a URL with no
    // parameters can still end in "?".
    if (!parameters.a.isEmpty() || trailingQuery) {
        out.append("?")
    }
    val allPairs = ArrayList<Any?>()
    @Suppress("UNCHECKED_CAST")
    for (entry in parameters.a() as Iterable<Map.Entry<String, List<String>>>) {
        val key = entry.key
        val value = entry.value
        val pairs: List<*>
        // A key with no values still yields one pair with a null value, so the key is kept in the
        // output.
        if (value.isEmpty()) {
            pairs = b6.m.m(a6.i(key, null))
        } else {
            val mapped = ArrayList<Any?>(b6.n.G(value, 10))
            for (item in value) {
                mapped.add(a6.i(key, item))
            }
            pairs = mapped
        }
        b6.r.H(pairs, allPairs)
    }
    b6.l.Q(allPairs, out, "&", 60)
    // An empty fragment leaves no "#" in the output.
    if (url.g_2.length > 0) {
        out.append('#')
        out.append(url.g_2)
    }
}

fun throwWithSuppressed(cause: Throwable) {
    var copy: Throwable? = null
    try {
        // If building the copy throws, that failure is discarded and the original cause is thrown.
        copy = io.ktor.utils.io.f0.b(cause, cause)
    } catch (e: Throwable) {
    }
    throw copy ?: cause
}

// In landscape on small and normal screens every field closes the keyboard, otherwise it moves to the next field
fun configureImeActions(calcolo: GeneralFragmentCalcolo, vararg editTexts: EditText) {
    // At least one field is required; with none, indexing the first one throws.
    val context = editTexts[0].context
    val configuration = context.resources.configuration
    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        && (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) != Configuration.SCREENLAYOUT_SIZE_LARGE
        && (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) != Configuration.SCREENLAYOUT_SIZE_XLARGE
    ) {
        for (editText in editTexts) {
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    } else {
        for (editText in editTexts) {
            editText.imeOptions = EditorInfo.IME_ACTION_NEXT
        }
    }
    // Runs after both loops so the last field always ends input with Done, in any orientation.
    editTexts[editTexts.size - 1].imeOptions = EditorInfo.IME_ACTION_DONE
}

fun <T> newProxy(type: Class<T>, handler: InvocationHandler?): T? {
    // A null handler gives null instead of a proxy.
    if (handler == null) {
        return null
    }
    return type.cast(Proxy.newProxyInstance(object {}.javaClass.classLoader, arrayOf<Class<*>>(type), handler))
}

fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            // Without a pending cause, a failure from close propagates unchanged.
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            // With a pending cause, a close failure is handed to a.a_2.b together with the cause
            // instead of replacing it.
            a.a_2.b(cause, closeException)
        }
    }
}

// Clamps the value to the range -(Long.MAX_VALUE / 2)..(Long.MAX_VALUE / 2)
fun coerceToHalfLongRange(value: Long): Long {
    if (value < -4611686018427387903L) {
        return -4611686018427387903L
    }
    if (value > 4611686018427387903L) {
        return 4611686018427387903L
    }
    return value
}

fun coerceIn(value: Long, range: t6.o_2): Long {
    val last = range.b
    val first = range.a
    // Checked first, so an empty range throws for every value rather than returning one of its
    // bounds.
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    if (value < first) {
        return first
    }
    return if (value > last) last else value
}

fun throwDiscardWriteFailure(size: Int, available: Int) {
    throw EOFException("Unable to discard $size bytes: only $available available for writing")
}

fun <T : Comparable<*>> compareValues(first: T?, second: T?): Int {
    // The identity check makes two nulls compare as 0; otherwise null sorts before any non-null
    // value.
    if (first === second) {
        return 0
    }
    if (first == null) {
        return -1
    }
    if (second == null) {
        return 1
    }
    @Suppress("UNCHECKED_CAST")
    return (first as Comparable<Any>).compareTo(second)
}

fun createFailure(exception: Throwable): a6.k = a6.k(exception)

fun throwDiscardReadFailure(size: Int, available: Int) {
    throw EOFException("Unable to discard $size bytes: only $available available for reading")
}

fun numberFormatTypes(locale: Locale?): List<NumberFormatType> {
    // Only the first entry depends on the locale, English when none is given; the other eight
    // pairs are fixed.
    val actualLocale = locale ?: Locale.ENGLISH
    return b6.m.n(
        NumberFormatType.fromLocale(actualLocale), NumberFormatType(".", ""), NumberFormatType(".", ","),
        NumberFormatType(".", " "), NumberFormatType(".", "_"), NumberFormatType(",", ""),
        NumberFormatType(",", "."), NumberFormatType(",", " "), NumberFormatType(",", "_")
    )
}

fun h0.authority(): String {
    val result = StringBuilder()
    val userInfo = StringBuilder()
    val user = this.e
    val password = this.f
    if (user != null) {
        userInfo.append(user)
        if (password != null) {
            userInfo.append(':')
            userInfo.append(password)
        }
        // The "@" is written only with a user; a password without a user is left out entirely.
        userInfo.append("@")
    }
    result.append(userInfo.toString())
    result.append(this.b)
    val port = this.c
    // The port is written only when set and different from the protocol's default one
    if (port != 0 && port != this.a.b) {
        result.append(UrlSeparators.PORT_PREFIX)
        result.append(this.c.toString())
    }
    return result.toString()
}

fun encodedPathOf(url: h0): String {
    val segments = url.h
    if (segments.isEmpty()) {
        return KVsYWb.QgagdkXgKDUmX
    }
    if (segments.size == 1) {
        // A single empty segment gives "/"; a single non-empty one is returned without a leading
        // slash.
        if ((b6.l.M(segments) as CharSequence).length == 0) {
            return "/"
        }
        return b6.l.M(segments) as String
    }
    return b6.l.R(segments, "/", null, null, null, 62)
}

fun getIntProperty(defaultValue: Int, name: String): Int {
    var value: String? = null
    try {
        // The name is prefixed, so "x" reads "io.ktor.utils.io.x". A refused lookup or a
        // non-integer value leaves defaultValue.
        value = System.getProperty("io.ktor.utils.io." + name)
    } catch (e: SecurityException) {
    }
    var result = defaultValue
    if (value != null) {
        val intValue = w6.z.D(value)
        if (intValue != null) {
            result = intValue
        }
    }
    return result
}

fun j7.b_2<*>.asNullable(): j7.b_2<*> {
    if (descriptor.c()) {
        return this
    }
    return n7.x0(this)
}

fun formattedString(context: Context, resId: Int): String {
    val string = context.getString(resId)
    return StringUtils.formatText(string)
}

fun formattedFragmentString(calcolo: GeneralFragmentCalcolo, resId: Int): String {
    val string = calcolo.getString(resId)
    return StringUtils.formatText(string)
}

fun n3.e_2.putKey(key: String, value: Any?) {
    if (value != null) {
        // Null values are skipped rather than stored; others are stored as their toString.
        this.c_2.b(key, value.toString())
    }
}

fun isRightToLeft(context: Context): Boolean =
    context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

fun Fragment.hideKeyboard() {
    val activity = activity
    if (activity != null) {
        try {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocus = activity.currentFocus
            // Without a focused view there is no window token to hide the keyboard from; any
            // exception from the service is ignored.
            if (currentFocus != null) {
                manager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        } catch (e: Exception) {
        }
    }
}

fun supportsRequestBody(method: String): Boolean =
    method != aHOSIUykYO.RBkMAYR && method != "HEAD"

fun h0.setEncodedPath(value: String) {
    val segments: List<String> = if (w6.s_2.Y(value)) {
        b6.u_2.a
    } else if (value == "/") {
        i0.a
    } else {
        b6.l.g0(w6.s_2.h0(value, charArrayOf('/')))
    }
    this.h = segments
}

fun showWarning(resId: Int, fragment: Fragment) {
    val context = fragment.context
    if (context != null) {
        val title = fragment.getString(R.string.attenzione)
        val message = fragment.getString(resId)
        DialogUtils.showDialog(context, title, message)
    }
}
