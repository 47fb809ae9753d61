/*
 * Carries a gift request; count defaults to -1, the other fields to null.
 */
package com.fenreren.jwjskandriod.model.request

data class SendGiftRequest(
    var giftId : String? = null,
    var count: Int? = -1,
    var bookId : String? = null,
    var orderType: String? = null
)
