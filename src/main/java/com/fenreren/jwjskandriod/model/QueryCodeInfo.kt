/*
 * Holds the result of a code query; it has the same fields as ExchangeRecordSubBean, but every one
 * is a nullable String defaulting to an empty string, so numeric values such as codeStatus arrive
 * as text.
 */
package com.fenreren.jwjskandriod.model

data class QueryCodeInfo(
    val channelId: String? = "",
    val channelName: String? = "",
    val codeName: String? = "",
    val codeStatus: String? = "",
    val createdAt: String? = "",
    val id: String? = "",
    val reedCodeNumber: String? = "",
    val remark: String? = "",
    val updatedAt: String? = "",
    val userUserDate: String? = "",
    val userUserId: String? = "",
    val version: String? = ""
)
