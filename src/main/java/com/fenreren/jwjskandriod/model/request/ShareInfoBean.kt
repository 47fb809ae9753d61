/*
 * Holds share text, image and link fields, each defaulting to an empty string rather than null.
 */
package com.fenreren.jwjskandriod.model.request

import java.io.Serializable

/**
 * Implements Serializable, so an instance can be serialized whole.
 */
data class ShareInfoBean(
    var sharePicUrl: String? = "",
    var shareUrl: String? = "",
    var shareTitle: String? = "",
    var shareContent: String? = "",
    var shareWXCircleContent: String?= "",// 专用于发朋友圈
    var shareWeiBoContent: String?= "",// 专用于发微博
    var title: String? = "",
    var desc: String? = "",
    var pic: String? = "",
    var link: String? = ""
):Serializable
