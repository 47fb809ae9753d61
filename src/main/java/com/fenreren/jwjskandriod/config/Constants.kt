/*
 * Holds shared preference keys, event keys and two mutable global flags that other screens read
 * and write while the app runs.
 */
package com.fenreren.jwjskandriod.config

/**
 * 常量管理
 */
object Constants {
    const val TAB_ITEM_SUGGEST_TO_TYPES = "TAB_ITEM_SUGGEST_TO_TYPES"//跳转指定类型的推荐
    const val TAB_ITEM_SUGGEST_TYPES = "TAB_ITEM_SUGGEST_TYPES"//推荐 类型数据
    /**
     * This is mutable process-wide state rather than a constant, so it starts as true each time
     * the object is loaded.
     */
    var ifFIRST_OPEN: Boolean = true//首次开启
    const val Background = "Background"//选中背景
    const val Theme = "Theme"//模式
    @JvmField var IF_INFO_VIP = false//是否是VIP
    const val backgroundBox = "backgroundBox"//模式盒子
    const val ProfileImgUrl = "ProfileImgUrl"//头像链接
    const val TEENGAGER_MODEL = "QING_switch"//T 模式
    const val FROM_CHILD_MODEL = "tag_by_child_model"
    const val gotoSearchBySelected = "goto_search_by_selected"
    const val WEXIN_PAY_APP_ID = "YOUR_WECHAT_APP_ID"//微信 APPID
    const val WEB_DATA_TYPE = "WEB_DATA_TYPE"
    enum class Recommend {
        TAB, BOOK, DERIVATIVE, OTHER
    }
}
