/*
 * Describes one guide parameter so that it can be passed between activities as a Parcelable. The
 * four public constructors take the title either as a resource id or as text, and always take the
 * descriptions as resource ids; text descriptions can only be set through the property.
 * writeToParcel and the parcel constructor must keep the same field order.
 */
package guide

import android.os.Parcel
import android.os.Parcelable

/**
 * One parameter of a guide: a name (string resource or plain text) and its description
 * (string resources or plain texts). Resource ids win over the plain forms.
 */
class GuideItem() : Parcelable {
    var titleResId: Int? = null

    var title: String? = null

    var descriptionResIds: IntArray? = null

    var descriptions: List<String>? = null

    constructor(titleResId: Int, descriptionResId: Int) : this() {
        this.titleResId = titleResId
        this.descriptionResIds = intArrayOf(descriptionResId)
    }

    constructor(titleResId: Int, descriptionResIds: IntArray) : this() {
        this.titleResId = titleResId
        this.descriptionResIds = descriptionResIds
    }

    constructor(title: String, descriptionResId: Int) : this() {
        this.title = title
        this.descriptionResIds = intArrayOf(descriptionResId)
    }

    constructor(title: String, descriptionResIds: IntArray) : this() {
        this.title = title
        this.descriptionResIds = descriptionResIds
    }

    private constructor(parcel: Parcel) : this() {
        // A leading flag separates a null title id from a real one: 1 is followed by the id, while
        // 0 stands alone. This way a title id of 0 still survives the round trip.
        titleResId = if (parcel.readInt() != 0) parcel.readInt() else null
        title = parcel.readString()
        // createIntArray and createStringArrayList return null when writeIntArray or
        // writeStringList wrote a null, so unset lists stay null.
        descriptionResIds = parcel.createIntArray()
        descriptions = parcel.createStringArrayList()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val resId = titleResId
        if (resId != null) {
            dest.writeInt(1)
            dest.writeInt(resId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(title)
        dest.writeIntArray(descriptionResIds)
        dest.writeStringList(descriptions)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideItem> = object : Parcelable.Creator<GuideItem> {
            override fun createFromParcel(source: Parcel): GuideItem = GuideItem(source)

            override fun newArray(size: Int): Array<GuideItem?> = arrayOfNulls(size)
        }
    }
}
