/*
 * Holds a redemption item's full detail and implements Parcelable by hand. A Parcel stores values
 * by position, so writeToParcel and the Parcel constructor must keep the same field order and
 * encodings; CREATOR routes reading back to that constructor.
 */
package app.redemption3

import android.os.Parcel
import android.os.Parcelable
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.redemption.domain.model.CampaignType
import com.galrifen.android.redemption.domain.model.RedeemStatus

data class RedemptionItemDetail(
    val id: String,
    val name: String,
    val detail: String,
    val condition: String,
    val pointPerUnit: Double,
    val startDateTime: String?,
    val expireDateTime: String?,
    val fullImageUrl: String,
    val thumbnailUrl: String,
    val redeemStatus: RedeemStatus?,
    val isFavorite: Boolean,
    val campaignType: CampaignType,
    val expiredIn: Long?,
    val isNeedActivation: Boolean?,
    val isRequiredRedeem: Boolean,
    val isBirthdayPrivilegeFreeReceiveType: Boolean,
    val isRedeemedOnWebView: Boolean,
    val allowedUserTiers: List<UserMemberLevel>,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable field first reads
     * a presence int and reads its value only when that int is 1. For non-null string fields,
     * orEmpty turns a missing string into an empty one.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString().orEmpty(),
        name = parcel.readString().orEmpty(),
        detail = parcel.readString().orEmpty(),
        condition = parcel.readString().orEmpty(),
        pointPerUnit = parcel.readDouble(),
        startDateTime = parcel.readString(),
        expireDateTime = parcel.readString(),
        fullImageUrl = parcel.readString().orEmpty(),
        thumbnailUrl = parcel.readString().orEmpty(),
        redeemStatus = parcel.readInt().takeIf { it == 1 }?.let { RedeemStatus.valueOf(parcel.readString().orEmpty()) },
        isFavorite = parcel.readInt() == 1,
        campaignType = CampaignType.valueOf(parcel.readString().orEmpty()),
        expiredIn = parcel.readInt().takeIf { it == 1 }?.let { parcel.readLong() },
        isNeedActivation = parcel.readInt().takeIf { it == 1 }?.let { parcel.readInt() == 1 },
        isRequiredRedeem = parcel.readInt() == 1,
        isBirthdayPrivilegeFreeReceiveType = parcel.readInt() == 1,
        isRedeemedOnWebView = parcel.readInt() == 1,
        allowedUserTiers = mutableListOf<UserMemberLevel>().apply {
            // The count comes first, then that many tier names; a count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(UserMemberLevel.valueOf(parcel.readString().orEmpty()))
            }
        },
    )

    /**
     * Booleans are written as 1 or 0 ints and enums by name, so valueOf on the read side needs the
     * same constant names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(detail)
        dest.writeString(condition)
        dest.writeDouble(pointPerUnit)
        dest.writeString(startDateTime)
        dest.writeString(expireDateTime)
        dest.writeString(fullImageUrl)
        dest.writeString(thumbnailUrl)
        // The presence flag lets the reader tell null apart before it reads a name.
        if (redeemStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(redeemStatus.name)
        }
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeString(campaignType.name)
        // For example, expiredIn of 3600 writes 1 then 3600L, while null writes only 0.
        if (expiredIn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(expiredIn)
        }
        // Three states: null writes 0, false writes 1 then 0, and true writes 1 then 1.
        if (isNeedActivation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isNeedActivation) 1 else 0)
        }
        dest.writeInt(if (isRequiredRedeem) 1 else 0)
        dest.writeInt(if (isBirthdayPrivilegeFreeReceiveType) 1 else 0)
        dest.writeInt(if (isRedeemedOnWebView) 1 else 0)
        // The size goes first so the reader's repeat knows how many names follow.
        dest.writeInt(allowedUserTiers.size)
        allowedUserTiers.forEach {
            dest.writeString(it.name)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RedemptionItemDetail> {
            override fun createFromParcel(parcel: Parcel): RedemptionItemDetail = RedemptionItemDetail(parcel)

            override fun newArray(size: Int): Array<RedemptionItemDetail?> = arrayOfNulls(size)
        }
    }
}
