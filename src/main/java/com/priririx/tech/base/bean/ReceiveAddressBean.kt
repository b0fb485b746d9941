/*
 * Carries one delivery address. Gson fills it from the receiver* field names, which the
 * SerializedName annotations map onto shorter property names, and Android components pass it
 * between each other as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so adding or reordering a field needs the same change in both places.
 * Equality and hash code use only id, so two copies of one address with different edits still
 * compare equal.
 */
package com.priririx.tech.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.github.zenreren.android.core.ext.nullToEmpty
import com.google.gson.annotations.SerializedName

/**
 * 收货地址列表的项 实体类
 */
class ReceiveAddressBean : BaseBean, Parcelable {

    /**
     * 地址id
     */
    val id: String

    /**
     * 收件人姓名
     */
    @SerializedName("receiverName")
    val name: String

    /**
     * 收件人手机
     */
    @SerializedName("receiverPhone")
    val mobile: String?

    /**
     * 省份编号
     */
    val provinceId: String?

    /**
     * 省份
     */
    @SerializedName("receiverProvince")
    val province: String?

    /**
     * 城市编号
     */
    val cityId: String?

    /**
     * 城市
     */
    @SerializedName("receiverCity")
    val city: String?

    /**
     * 区域编号
     */
    val countyId: String?

    /**
     * 城区
     */
    @SerializedName("receiverRegion")
    val county: String?

    /**
     * 详细地址
     */
    @SerializedName("receiverDetailAddress")
    val street: String?

    /**
     * 地址状态 是否是默认 0 否 1 是
     */
    @SerializedName("isDefault")
    var status: Int

    /**
     * Reads ten strings and then one int, matching writeToParcel; a null id or name becomes an
     * empty string so the non-null properties stay non-null.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt()
    )

    /**
     * The region ids and status have defaults, so callers that know only the display names can
     * still build an address; status 0 means it is not the default address.
     */
    constructor(
        id: String,
        name: String,
        mobile: String?,
        provinceId: String? = null,
        province: String?,
        cityId: String? = null,
        city: String?,
        countyId: String? = null,
        county: String?,
        street: String?,
        status: Int = 0
    ) {
        this.id = id
        this.name = name
        this.mobile = mobile
        this.provinceId = provinceId
        this.province = province
        this.cityId = cityId
        this.city = city
        this.countyId = countyId
        this.county = county
        this.street = street
        this.status = status
    }

    /**
     * Joins the parts with no separator and treats nulls as empty, so province "A", city null,
     * county "B" and street "C" give "ABC".
     */
    val address: String
        get() = province.nullToEmpty() + city.nullToEmpty() + county.nullToEmpty() + street.nullToEmpty()

    val isDefault: Boolean
        get() = status == 1

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(mobile)
        dest.writeString(provinceId)
        dest.writeString(province)
        dest.writeString(cityId)
        dest.writeString(city)
        dest.writeString(countyId)
        dest.writeString(county)
        dest.writeString(street)
        dest.writeInt(status)
    }

    /**
     * Only the class and id are compared, and the javaClass check means an instance of a subclass
     * never equals this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ReceiveAddressBean
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiveAddressBean> = object : Parcelable.Creator<ReceiveAddressBean> {
            override fun createFromParcel(source: Parcel): ReceiveAddressBean {
                return ReceiveAddressBean(source)
            }

            override fun newArray(size: Int): Array<ReceiveAddressBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
