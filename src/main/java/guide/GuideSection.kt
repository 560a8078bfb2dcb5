package guide

import android.os.Parcel
import android.os.Parcelable

/**
 * A block of guide text: paragraphs from string resources, or plain texts. ActivityGuida uses the
 * resource ids when present, else the texts.
 */
class GuideSection() : Parcelable {
    var resIds: IntArray? = null

    var texts: List<String>? = null

    constructor(vararg resIds: Int) : this() {
        this.resIds = resIds
    }

    private constructor(parcel: Parcel) : this() {
        resIds = parcel.createIntArray()
        texts = parcel.createStringArrayList()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeIntArray(resIds)
        dest.writeStringList(texts)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideSection> = object : Parcelable.Creator<GuideSection> {
            override fun createFromParcel(source: Parcel): GuideSection = GuideSection(source)

            override fun newArray(size: Int): Array<GuideSection?> = arrayOfNulls(size)
        }
    }
}
