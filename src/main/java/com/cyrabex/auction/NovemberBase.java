/*
 * Declares an empty abstract class with no members.
 */
package com.cyrabex.auction;

public abstract class NovemberBase {
}
