package com.fenreren.jwjskandriod.framework.base;

/**
 * Result codes for network calls. Reordering values changes their ordinal() numbers.
 */
public enum FFResponseCode {

    UNSET,                    //未设定
    ERROR_NATIVE_NET_CLOST,   //断网
    ERROR_NET_TIMEOUT_R,      //接收超时
    ERROR_NET_TIMEOUT_S,      //请求超时
    ERROR_NET_404,            //404：网页未找到
    ERROR_NET_400,            //400：网页解析错误
    ERROR_NET_500,            //500：服务器内部错误
    ERROR_NET_403,            //403: 拒绝服务
    ERROR_SITE_505,
    ERROR_SITE_XXX,
    SUCCESS,                  //成功
    ERROR_IO,                 //调用系统接口出错
    ERROR_DATA,               //数据异常
    ERROR_ANALYSIS,           //解析出错
    ERROR_BY_SERVICE


}
