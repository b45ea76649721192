package io.jalroren

import android.os.Parcel
import android.os.Parcelable

data class ChatMessagingRout(
    val chatId: String? = null,
    val members: List<String> = emptyList()
) : JalrorenRouts(), Parcelable {
    companion object CREATOR : Parcelable.Creator<ChatMessagingRout> {
        /**
         * Reads must mirror writeToParcel order: chatId, then members. A null list read back
         * becomes an empty list, so members is never null.
         */
        override fun createFromParcel(parcel: Parcel): ChatMessagingRout = ChatMessagingRout(
            chatId = parcel.readString(),
            members = parcel.createStringArrayList() ?: emptyList()
        )
        override fun newArray(size: Int): Array<ChatMessagingRout?> = arrayOfNulls(size)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(chatId)
        parcel.writeStringList(members)
    }

    override fun describeContents(): Int = 0
}
