package com.fenreren.jwjskandriod.model;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/** Posted on LiveEventBus when a payment ends; type 1 asks for the balance to be refreshed. */
public class PayEvent implements LiveEvent {
    private final int type;

    public PayEvent(int type) { this.type = type; }

    public int getType() { return type; }
}
