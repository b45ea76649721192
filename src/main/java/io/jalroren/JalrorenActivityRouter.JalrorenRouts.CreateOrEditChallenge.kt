package io.jalroren

import android.os.Parcel
import android.os.Parcelable

import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel

data class CreateOrEditChallenge(
    val challenge: ChallengeUiModel? = null,
    val resultKey: String? = null
) : JalrorenRouts(), Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Presence flag guards the nested model: 0 writes nothing more, 1 is followed by the
        // challenge's own fields. resultKey always comes last.
        if (challenge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            challenge.writeToParcel(parcel, flags)
        }
        parcel.writeString(resultKey)
    }

    companion object CREATOR : Parcelable.Creator<CreateOrEditChallenge> {
        override fun createFromParcel(parcel: Parcel): CreateOrEditChallenge = parcel.run {
            CreateOrEditChallenge(
                parcel.readInt().let {
                    // The nested challenge must be read before resultKey, because writeToParcel
                    // writes the challenge before the string.
                    if (it == 0) null else ChallengeUiModel.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateOrEditChallenge?> = arrayOfNulls(size)

    }
}
