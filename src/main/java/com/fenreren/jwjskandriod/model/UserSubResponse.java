/*
 * Adds nothing to Response; only code, message and ok() apply.
 */
package com.fenreren.jwjskandriod.model;

public class UserSubResponse extends Response {
}
