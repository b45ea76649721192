/*
 * Turns a user's status into a Parcelable snapshot of progress from the current status's point
 * threshold to the next one, and writes it to and reads it from a Parcel. toUserStatusData takes
 * the manager's loaded status list and treats the entry after the match as the next status. The
 * private constructor must read fields in exactly the order writeToParcel writes them, and CREATOR
 * routes parcel reads to that constructor.
 */
package io.jalroren.flows.publishOutfitFolow.data.models

import android.os.Parcel
import android.os.Parcelable

import io.jalroren.IStatusesManager
import io.jalroren.SharedViewModel.Companion.UserStatusUi
import io.jalroren.SharedViewModel.Companion.getUserStatusUiByItsName
import io.jalroren.data.models.UserStatus

data class UserStatusData(
    val statusName: String = "",
    val startPoint: Int = 0,
    val endPoint: Int = 0,
    val currentPoint: Int = 0,
    val lifePoints: Int = 0,
    val statusUi: UserStatusUi? = null,
    val nextStatusUi: UserStatusUi? = null,
    val statusPosition: Int = 0,
    val positionCount: Int = 0
):Parcelable{
    companion object{
        /**
         * Walks the statuses in list order and returns on the first name match, so duplicate names
         * resolve to the earliest one. Example: thresholds [0, 100, 300] with the user at the
         * second one and 150 valid points gives startPoint 100, endPoint 300, currentPoint 150,
         * statusPosition 1, positionCount 3. A null points value becomes 0.
         */
        fun UserStatus.toUserStatusData(manager: IStatusesManager): UserStatusData?{
            // An empty list means the statuses are still being loaded
            val loadedStatuses = manager.getStatuses()
            if (loadedStatuses.isEmpty()) {
                return null
            }
            loadedStatuses.forEachIndexed { index, status ->
                if (status.name == this.status && index != loadedStatuses.size - 1) {
                    return UserStatusData(
                        statusName = this.status,
                        startPoint = status.points ?: 0,
                        endPoint = loadedStatuses[index + 1].points ?: 0,
                        currentPoint = this.validPoints,
                        lifePoints = this.lifePoints,
                        statusUi = getUserStatusUiByItsName(this.status),
                        nextStatusUi = getUserStatusUiByItsName(loadedStatuses[index + 1].name),
                        statusPosition = index,
                        positionCount = loadedStatuses.size
                    )
                } else if (status.name == this.status && index == loadedStatuses.size - 1) {
                    // The highest status has no next one, so the progress is shown as complete
                    return UserStatusData(
                        statusName = this.status,
                        startPoint = 0,
                        endPoint = status.points ?: 0,
                        currentPoint = status.points ?: 0,
                        lifePoints = this.lifePoints,
                        statusUi = getUserStatusUiByItsName(this.status),
                        nextStatusUi = getUserStatusUiByItsName(this.status),
                        statusPosition = index,
                        positionCount = loadedStatuses.size
                    )
                }
            }
            // Reached when no loaded status has the user's status name.
            return null
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserStatusData> {
            override fun createFromParcel(parcel: Parcel): UserStatusData {
                return UserStatusData(parcel)
            }

            override fun newArray(size: Int): Array<UserStatusData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each nullable UI value is preceded by a flag int: 0 reads as null, and any other value reads
     * one string that must be a UserStatusUi constant name for valueOf. A null statusName string
     * throws on the !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let {
            if (it == 0){
                null
            } else{
                UserStatusUi.valueOf(parcel.readString()!!)
            }
        },
        parcel.readInt().let {
            if (it == 0){
                null
            } else{
                UserStatusUi.valueOf(parcel.readString()!!)
            }
        },
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The order of writes here is the contract with the private constructor; adding, removing or
     * reordering a field in only one of them breaks reading. For each UI value, its writeToParcel
     * must write exactly the one name string the constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusName)
        parcel.writeInt(startPoint)
        parcel.writeInt(endPoint)
        parcel.writeInt(currentPoint)
        parcel.writeInt(lifePoints)
        if (statusUi == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statusUi.writeToParcel(parcel, flags)
        }
        if (nextStatusUi == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nextStatusUi.writeToParcel(parcel, flags)
        }
        parcel.writeInt(statusPosition)
        parcel.writeInt(positionCount)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
