/*
 * Holds a user's profile, which Gson fills (the id field lands in uid) and which Android
 * components pass between each other as a Parcelable. The IUser overrides give other modules one
 * way to read the id, portrait, nickname, mobile number, gender and new-user flag. The Parcel
 * constructor reads seven values in the same order and with the same string and int types that
 * writeToParcel writes, so both must change together.
 */
package com.priririx.tech.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.github.zenreren.android.core.ext.nullToEmpty
import com.google.gson.annotations.SerializedName
import com.priririx.tech.module.router.bean.IUser

/**
 * 用户实体类
 */
class UserBean : BaseBean, IUser, Parcelable {

    /**
     * 用户编号
     */
    @SerializedName("id")
    val uid: String?

    /**
     * 用户昵称
     */
    val nickName: String?

    /**
     * 用户头像
     */
    val icon: String?

    /**
     * 手机
     */
    val phone: String?

    /**
     * 性别
     * 0 男
     * 1 女
     */
    val gender: Int

    /**
     * 联系方式
     */
    val contactPhone: String?

    /**
     * 是否新人
     * 0 否
     * 1 是
     */
    val isNew: Int


    /**
     * Gender defaults to -1, which is outside the documented 0 and 1, and phone defaults to null.
     */
    constructor(
        uid: String?,
        nickName: String?,
        icon: String?,
        phone: String? = null,
        gender: Int = -1,
        contactPhone: String?,
        isNew: Int
    ) {
        this.uid = uid
        this.nickName = nickName
        this.icon = icon
        this.phone = phone
        this.gender = gender
        this.contactPhone = contactPhone
        this.isNew = isNew
    }

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readInt()
    )


    /**
     * IUser 接口定义，统一用户信息获取规范
     */
    override fun getUserId() = uid.nullToEmpty()

    override fun getUserPortrait() = icon

    override fun getUserNickName() = nickName

    /**
     * Falls back to contactPhone when phone is null or empty. For example, a phone of "" with
     * contactPhone set returns contactPhone, and when both are missing the result is contactPhone,
     * which can be null.
     */
    override fun getUserMobile() = if (phone.isNullOrEmpty()) contactPhone else phone

    override fun getUserGender() = gender

    /**
     * Returns the raw 0 or 1 flag, not a Boolean.
     */
    override fun isNewUser() = isNew

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(nickName)
        dest.writeString(icon)
        dest.writeString(phone)
        dest.writeInt(gender)
        dest.writeString(contactPhone)
        dest.writeInt(isNew)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBean> = object : Parcelable.Creator<UserBean> {
            override fun createFromParcel(source: Parcel): UserBean {
                return UserBean(source)
            }

            override fun newArray(size: Int): Array<UserBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
