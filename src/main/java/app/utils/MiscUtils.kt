package app.utils

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.text.InputType
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import java.math.BigDecimal
import androidx.core.graphics.uIW.aHOSIUykYO
import androidx.fragment.app.Fragment
import app.format.NumberFormatType
import app.ui.dialog.DialogUtils
import it.Bratatix.calcoliinformatici.R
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

fun showWarningMessage(fragment: Fragment, message: String) {
    val context = fragment.context
    // A fragment that is not attached has no context, and the dialog is then skipped without
    // notice.
    if (context != null) {
        DialogUtils.showDialog(context, fragment.getString(R.string.attenzione), message)
    }
}

fun IntProgression.withStep(step: Int): IntProgression {
    if (step <= 0) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    // The new step takes the sign of the receiver's step: when it is zero or negative the step is
    // negated, so a step of 2 becomes -2.
    return IntProgression.fromClosedRange(this.first, this.last, if (this.step <= 0) -step else step)
}

fun until(from: Int, to: Int): IntRange {
    // Subtracting 1 from Int.MIN_VALUE would wrap to Int.MAX_VALUE, so this bound returns the
    // shared empty range instead.
    if (to <= Int.MIN_VALUE) {
        return IntRange.EMPTY
    }
    return IntRange(from, to - 1)
}

// Extracts every entry of the zip file into the destination directory
fun unzip(zipPath: String, destinationPath: String) {
    val directory = File(destinationPath)
    if (!directory.exists()) {
        directory.mkdir()
    }
    val basePath = directory.canonicalPath
    val stream = ZipInputStream(FileInputStream(zipPath))
    try {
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
                File(path).parentFile?.mkdirs()
                val output = BufferedOutputStream(FileOutputStream(path))
                try {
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
                } finally {
                    output.close()
                }
            } else {
                File(path).mkdir()
            }
            stream.closeEntry()
            nextEntry = stream.nextEntry
        }
    } finally {
        stream.close()
    }
}

// In landscape on small and normal screens every field closes the keyboard, otherwise it moves to the next field
fun configureImeActions(vararg editTexts: EditText) {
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
            // With a pending cause, a close failure is added to the cause as suppressed instead
            // of replacing it.
            cause.addSuppressed(closeException)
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

fun coerceIn(value: Long, range: LongRange): Long {
    val last = range.last
    val first = range.first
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

fun throwDiscardReadFailure(size: Int, available: Int) {
    throw EOFException("Unable to discard $size bytes: only $available available for reading")
}

fun numberFormatTypes(locale: Locale?): List<NumberFormatType> {
    // Only the first entry depends on the locale, English when none is given; the other eight
    // pairs are fixed.
    val actualLocale = locale ?: Locale.ENGLISH
    return listOf(
        NumberFormatType.fromLocale(actualLocale), NumberFormatType(".", ""), NumberFormatType(".", ","),
        NumberFormatType(".", " "), NumberFormatType(".", "_"), NumberFormatType(",", ""),
        NumberFormatType(",", "."), NumberFormatType(",", " "), NumberFormatType(",", "_")
    )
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
        val intValue = value.toIntOrNull()
        if (intValue != null) {
            result = intValue
        }
    }
    return result
}

// The resource text without leading and trailing blanks
fun formattedString(context: Context, resId: Int): String {
    val string = context.getString(resId)
    return string.trim()
}

fun formattedFragmentString(fragment: Fragment, resId: Int): String {
    val string = fragment.getString(resId)
    return string.trim()
}

fun Context.isRtl(): Boolean =
    resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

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

fun showWarning(resId: Int, fragment: Fragment) {
    val context = fragment.context
    if (context != null) {
        val title = fragment.getString(R.string.attenzione)
        val message = fragment.getString(resId)
        DialogUtils.showDialog(context, title, message)
    }
}

// ---------------------------------------------------------------------------------------------
// Input fields of the calculator pages

/**
 * The field's text without leading and trailing blanks. Throws NessunParametroException when
 * nothing is left.
 */
fun EditText.readText(): String {
    val text = this.text?.toString()?.trim() ?: ""
    if (text.isEmpty()) {
        throw NessunParametroException()
    }
    return text
}

// A decimal comma is read as a point, so "1,5" and "1.5" give the same number
private fun EditText.readNumberText(): String = readText().replace(',', '.')

/** Whole number in the field; NessunParametroException when empty, ParametroNonValidoException when not a number. */
fun EditText.readInt(): Int {
    val text = readText()
    return text.toIntOrNull() ?: throw ParametroNonValidoException(text)
}

/** Like readInt, for a Long. */
fun EditText.readLong(): Long {
    val text = readText()
    return text.toLongOrNull() ?: throw ParametroNonValidoException(text)
}

/** Decimal number in the field ("," accepted); non-finite values are refused. */
fun EditText.readDouble(): Double {
    val text = readNumberText()
    val value = text.toDoubleOrNull()
    if (value == null || value.isNaN() || value.isInfinite()) {
        throw ParametroNonValidoException(readText())
    }
    return value
}

/** Decimal number in the field as an exact BigDecimal ("," accepted). */
fun EditText.readBigDecimal(): BigDecimal {
    val text = readNumberText()
    return text.toBigDecimalOrNull() ?: throw ParametroNonValidoException(readText())
}

/** Digits only, with the numeric keyboard. */
fun EditText.setIntegerInput() {
    inputType = InputType.TYPE_CLASS_NUMBER
}

/** Keeps the numeric keyboard but takes away the decimal separator. */
fun EditText.disallowDecimals() {
    inputType = (inputType or InputType.TYPE_CLASS_NUMBER) and InputType.TYPE_NUMBER_FLAG_DECIMAL.inv()
}

/** Lets the numeric field take a minus sign. */
fun EditText.allowSigns() {
    inputType = inputType or InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
}

/** Signed whole numbers in base ten: the decimal-to-binary pages convert integers only. */
fun EditText.setSignedDecimalInput() {
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
}

/** Puts the cursor after the last character. */
fun EditText.moveCursorToEnd() {
    setSelection(text?.length ?: 0)
}

/** Gives the field the focus and opens the keyboard on it. */
fun EditText.showKeyboard() {
    if (requestFocus()) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

// ---------------------------------------------------------------------------------------------
// Spinners

/** Fills the spinner with the texts, shown with the item layout. */
fun Spinner.setItems(vararg items: String, layoutRes: Int = R.layout.myspinner) {
    setItems(items.toList(), layoutRes)
}

fun Spinner.setItems(items: List<String>, layoutRes: Int = R.layout.myspinner) {
    val adapter = ArrayAdapter(context, layoutRes, items)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    this.adapter = adapter
}

/** Fills the spinner with the texts of the string resources. */
fun Spinner.setItemsRes(vararg resIds: Int, layoutRes: Int = R.layout.myspinner) {
    setItems(resIds.map { context.getString(it) }, layoutRes)
}

/** Calls the listener with the position of each item the user (or the code) selects. */
fun Spinner.setOnItemSelected(listener: (position: Int) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            listener(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}

// ---------------------------------------------------------------------------------------------
// Views and window insets

/**
 * Keeps the view clear of the system bars on the sides in [edgeToEdgeFlags] (1 start, 2 top,
 * 4 end, 8 bottom): as extra padding when [addPadding], else as margins. The view's own padding
 * and margins stay underneath.
 */
fun View.applyInsets(edgeToEdgeFlags: Int, addPadding: Boolean) {
    val startPadding = paddingStart
    val topPadding = paddingTop
    val endPadding = paddingEnd
    val bottomPadding = paddingBottom
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    val startMargin = params?.marginStart ?: 0
    val topMargin = params?.topMargin ?: 0
    val endMargin = params?.marginEnd ?: 0
    val bottomMargin = params?.bottomMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val bars = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = if (rtl) bars.right else bars.left
        val right = if (rtl) bars.left else bars.right
        val start = if (edgeToEdgeFlags and 1 != 0) left else 0
        val top = if (edgeToEdgeFlags and 2 != 0) bars.top else 0
        val end = if (edgeToEdgeFlags and 4 != 0) right else 0
        val bottom = if (edgeToEdgeFlags and 8 != 0) bars.bottom else 0
        if (addPadding) {
            view.setPaddingRelative(startPadding + start, topPadding + top, endPadding + end, bottomPadding + bottom)
        } else if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = startMargin + start
                this.topMargin = topMargin + top
                marginEnd = endMargin + end
                this.bottomMargin = bottomMargin + bottom
            }
        }
        windowInsets
    }
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    }
}

/** VISIBLE when [visible], else [hiddenVisibility] (GONE or INVISIBLE). */
fun View.setVisibleOrHidden(visible: Boolean, hiddenVisibility: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else hiddenVisibility
}

/** Removes the glow shown when the pages are dragged past the first or last one. */
fun ViewPager2.disableOverscroll() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
}

/** Makes the layout's toolbar the action bar, with the title and the Up arrow. */
fun AppCompatActivity.setupToolbar(toolbar: Toolbar, title: CharSequence?) {
    toolbar.visibility = View.VISIBLE
    setSupportActionBar(toolbar)
    supportActionBar?.title = title
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
}
