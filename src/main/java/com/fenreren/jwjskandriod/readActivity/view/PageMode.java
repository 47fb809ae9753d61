/*
 * Lists the page-turn modes the reader view can use.
 */
package com.fenreren.jwjskandriod.readActivity.view;

/**
 * 页面显示模式
 *
 * 模拟，覆盖，平移，无动画，滚动，左手模式
 *
 */
public enum PageMode {
    SIMULATION , COVER , SLIDE , NONE , SCROLL , LEFT_HAND
}
