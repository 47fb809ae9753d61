/*
 * Serializable event with a mutable tabPos int that stays zero until assigned after the
 * no-argument constructor.
 */
package com.fenreren.jwjskandriod.model;

import java.io.Serializable;

public class OpenRecommentResEvent  implements Serializable {

    public OpenRecommentResEvent() {
    }

    public int tabPos;

}
