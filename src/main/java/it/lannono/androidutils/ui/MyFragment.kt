package it.lannono.androidutils.ui

import androidx.fragment.app.Fragment

/**
 * Base fragment of the library the pages build on.
 */
open class MyFragment : Fragment()
