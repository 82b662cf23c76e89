/*
 * Support contact details that Gson parses and Room stores in the Contact table, with matching
 * JSON keys and column names.
 */
package com.telnovan.android.data.model.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The email address is the primary key, so each address maps to one row.
 */
@Entity(tableName = "Contact")
data class Contact(
    @PrimaryKey
    @ColumnInfo(name = "EMAIL_ADDRESS")
    @SerializedName("EMAIL_ADDRESS")
    val EMAIL_ADDRESS: String,

    @ColumnInfo(name = "PHONE_NUMBER")
    @SerializedName("PHONE_NUMBER")
    val PHONE_NUMBER: String,

    @ColumnInfo(name = "CHAT_SUPPORT_URL")
    @SerializedName("CHAT_SUPPORT_URL")
    val CHAT_SUPPORT_URL: String
)
