/*
 * Phone number with a country code, written to and rebuilt from an Android Parcel by hand.
 */
package com.garvatro.components.interfaces.model

import android.os.Parcel
import android.os.Parcelable

data class Phone(
    val countryCode: String,
    val number: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(number)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Phone> = object : Parcelable.Creator<Phone> {
            override fun createFromParcel(parcel: Parcel): Phone {
                // Reads the fields in the same order writeToParcel writes them, so changing either
                // order swaps the fields, and a null read throws.
                return Phone(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Phone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
