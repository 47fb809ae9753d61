/*
 * Serializable result holding a code string and a nested object whose one field is an ArrayList of
 * strings named methods.
 */
package com.fenreren.jwjskandriod.model;

import java.io.Serializable;
import java.util.ArrayList;

public class JSSupportInfoBean implements Serializable {

    public String code;
    public JSSupportInfo data;

    public static class JSSupportInfo implements Serializable{
        public ArrayList<String> methods;
    }
}
