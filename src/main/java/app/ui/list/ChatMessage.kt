package app.ui.list

import android.os.Parcel
import android.os.Parcelable

/**
 * One message of the chat: its [text] and whether the user wrote it ([isUser]) or the assistant.
 */
class ChatMessage(val text: String, val isUser: Boolean) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readInt() != 0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(if (isUser) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatMessage> {
        override fun createFromParcel(parcel: Parcel): ChatMessage = ChatMessage(parcel)
        override fun newArray(size: Int): Array<ChatMessage?> = arrayOfNulls(size)
    }
}
