/*
 * Single-byte control characters under their standard ASCII names: ACK, STX, NAK, ETX, carriage
 * return and file separator.
 */
package com.cyrabex.auction.packet;

public class ProtocolDef {
    public static final byte ACK					= 0x06;
    public static final byte STX					= 0x02;
    public static final byte NAK					= 0x15;
    public static final byte ETX					= 0x03;
    public static final byte CR					    = 0x0D;
    public static final byte FS					    = 0x1C;
}
