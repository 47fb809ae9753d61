/*
 * Holds the string keys that name channels on the app's LiveData event bus, so senders and
 * observers use the same channel.
 */
package com.fenreren.jwjskandriod.base.livedatabus;

public class LiveDataConstant {

    /**
     * Key for the background channel; each key's value must stay distinct from the others here.
     */
    public static final String DATA_BUS_KEY_BACKGROUND = "data_bus_key_background";


    /**
     * 推荐互动tab的 所有换一换。
     */
    public static final String DATA_TAB_RECOMMENT_SUB_TAB = "data_recommend_sub_tab";
    /**
     * 消息列表点击上拉显示聊天界面
     */
    public static final String DATA_BUS_KEY_HUP_UP = "data_bus_key_hup_up";


}
