package com.fenreren.jwjskandriod.readActivity.bean;

/** EventBus event posted after chapters were bought. */
public class SubscribeSuccessEvent {
    public boolean subscribeSuccess;
}
