/*
 * Holds one exchange record entry; integer fields default to -1 and text fields to an empty string
 * when omitted, and remark has no default, so every constructor call must supply it.
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

data class ExchangeRecordSubBean(
    val channelId: String? = "",
    val channelName: String? = "",
    val codeName: String? = "",
    val codeStatus: Int? = -1,
    val createdAt: String? = "",
    val id: String? = "",
    val reedCodeNumber: Int? = -1,
    val remark: Any,
    val updatedAt: String? = "",
    val userUserDate: String? = "",
    val userUserId: String? = "",
    val version: Int? = -1
) : Serializable
