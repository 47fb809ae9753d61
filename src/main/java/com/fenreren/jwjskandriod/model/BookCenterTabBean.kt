package com.fenreren.jwjskandriod.model

/**
 * A tab of the recommendation page: "NATIVE" tabs open a built-in page chosen by name, others load url.
 */
class BookCenterTabBean {
    var tabType: String? = null
    var tabId: String? = null
    var url: String? = null
    var name: String? = null
}
