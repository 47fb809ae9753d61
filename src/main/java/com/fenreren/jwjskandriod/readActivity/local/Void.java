/*
 * Declares an empty final class with no members.
 */
package com.fenreren.jwjskandriod.readActivity.local;

public final  class Void {
}
