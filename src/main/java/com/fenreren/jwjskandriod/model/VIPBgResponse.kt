package com.fenreren.jwjskandriod.model

/**
 * An avatar / avatar-box choice: a local drawable (url) when isLocal, else netUrl.
 */
class VIPBgResponse {
    var id: String? = null
    var url: Int = 0
    var netUrl: String? = null
    var isLocal = false
    var isSelect = false
}
