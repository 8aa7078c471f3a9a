/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.cyrabex.auction.activity;

public abstract class ReservedActivityBase {
}
