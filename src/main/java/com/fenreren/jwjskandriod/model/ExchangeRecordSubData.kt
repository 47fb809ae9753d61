/*
 * One page of exchange records, with the overall count in total (-1 when absent).
 */
package com.fenreren.jwjskandriod.model

import java.io.Serializable

data class ExchangeRecordSubData(
    val list: List<ExchangeRecordSubBean>,
    val total: Int? = -1
):Serializable
