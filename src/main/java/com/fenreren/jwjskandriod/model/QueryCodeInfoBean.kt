/*
 * Wraps a single QueryCodeInfo in the shared Response type.
 */
package com.fenreren.jwjskandriod.model

data class QueryCodeInfoBean(
    val data: QueryCodeInfo
):Response()
