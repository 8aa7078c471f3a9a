/*
 * Declares an abstract class with no fields, methods or constructors.
 */
package com.cyrabex.auction.activity;

public abstract class ReservedActivityMarker {
}
