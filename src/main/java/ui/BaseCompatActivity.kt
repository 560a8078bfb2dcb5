package ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity of the app's screens.
 */
abstract class BaseCompatActivity : AppCompatActivity()
