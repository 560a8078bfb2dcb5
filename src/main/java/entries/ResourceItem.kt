package entries

import components.SpinnerItem

/** A spinner element whose text is a string resource. */
interface ResourceItem : SpinnerItem {
    val textResId: Int
}
