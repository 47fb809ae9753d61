/*
 * Immutable event carrying one boolean, fixed at construction through the final field.
 */
package com.fenreren.jwjskandriod.model;

public class MessageResEvent {
    public final boolean ifShow;
    public MessageResEvent(boolean ifShow) {
        super();
        this.ifShow=ifShow;
    }

}
