package screenshot

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import it.Bratatix.calcoliinformatici.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Takes a picture of [root] (the whole content of a scroll view; the activity's window when null),
 * writes it as a PNG under the cache folder and opens the share sheet with [title] and [text].
 */
class ScreenshotTask(
    private val activity: FragmentActivity,
    private val title: String,
    private val text: String,
    private val root: ViewGroup?,
) {

    @Volatile
    var isCancelled = false
        private set

    private var worker: Thread? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Starts the task; call on the UI thread (the view is drawn here). */
    fun execute() {
        val bitmap = capture()
        val thread = Thread {
            val file = try {
                save(bitmap)
            } catch (e: IOException) {
                null
            } finally {
                bitmap.recycle()
            }
            mainHandler.post { onSaved(file) }
        }
        worker = thread
        thread.start()
    }

    fun cancel(mayInterrupt: Boolean) {
        isCancelled = true
        if (mayInterrupt) worker?.interrupt()
    }

    private fun capture(): Bitmap {
        val view: View = when {
            root == null -> activity.window.decorView.rootView
            (root is ScrollView || root is NestedScrollView || root is HorizontalScrollView) && root.childCount > 0 -> root.getChildAt(0)
            else -> root
        }
        val width = view.width.coerceAtLeast(1)
        val height = view.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Views without a background of their own show the theme's background.
        val background = TypedValue()
        if (activity.theme.resolveAttribute(android.R.attr.colorBackground, background, true) &&
            background.type >= TypedValue.TYPE_FIRST_COLOR_INT && background.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) {
            canvas.drawColor(background.data)
        }
        view.draw(canvas)
        return bitmap
    }

    private fun save(bitmap: Bitmap): File {
        val folder = File(activity.cacheDir, FOLDER)
        if (!folder.isDirectory && !folder.mkdirs()) throw IOException("Cannot create $folder")
        val file = File(folder, FILE_NAME)
        FileOutputStream(file).use { out ->
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw IOException("Cannot write $file")
        }
        return file
    }

    private fun onSaved(file: File?) {
        if (isCancelled || activity.isFinishing || activity.isDestroyed) return
        if (file == null) {
            Toast.makeText(activity, R.string.errore_salvataggio_file, Toast.LENGTH_LONG).show()
            return
        }
        val uri = FileProvider.getUriForFile(activity, activity.packageName + AUTHORITY_SUFFIX, file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, title))
    }

    companion object {
        /** Under the cache folder; res/xml/screenshot_paths.xml shares it through the FileProvider. */
        const val FOLDER = "screenshots"
        const val FILE_NAME = "screenshot.png"
        /** The FileProvider authority is the package name plus this suffix (manifest). */
        const val AUTHORITY_SUFFIX = ".screenshotprovider"
    }
}
