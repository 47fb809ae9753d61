/*
 * Adds nothing to Response; only the inherited fields carry the reply.
 */
package com.fenreren.jwjskandriod.model;

public class PwdCheckResponse extends Response {
}
