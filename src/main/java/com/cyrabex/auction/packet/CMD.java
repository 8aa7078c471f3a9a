/*
 * Numeric codes for a packet protocol. Byte-sized CMD_ constants name command groups, and int GB_
 * constants name sub-codes listed under the command they follow. The same GB_ value appears in
 * more than one group, for example GB_LOGIN_AUTH, GB_INTEREST and GB_BIDING share no value, but
 * GB_ENTRY and GB_BIDING are both 49. A sub-code can therefore only be read together with its
 * command byte.
 */
package com.cyrabex.auction.packet;

public class CMD {
    public static final byte CMD_CNTRL			= 48;

    public static final byte CMD_LOGIN			= 49;
    public static final int GB_LOGIN            = 33;
    public static final int GB_LOGOUT            = 34;
    public static final int GB_LOGIN_AUTH            = 35;

    public static final byte CMD_DATA			= 50;
    public static final int GB_ENTRY            = 49;


    public static final byte CMD_BID			= 51;
    public static final int GB_BIDING            = 49;
    public static final int GB_BID_COUNT            = 54;

    public static final byte CMD_MON			= 52;
    public static final int GB_INTEREST            = 52;
    public static final int GB_STATUS            = 53;
    public static final int GB_RESULT            = 55;
    public static final int GB_SMS            = 65;
    public static final int GB_SEC_TIME            = 66;
    public static final int GB_MESSAGE            = 64;

    public static final int GB_DUPLICATED            = 81;
    public static final int GB_REQ_DUPLICATED            = 81;
    public static final int GB_REQ_CLOSE           = 90;
    public static final int GB_PING           = 80;

    /**
     * Monitoring sub-codes start at 113, above every other GB_ value in this class.
     */
    public static final int GB_MON_USERLIST = 113;
    public static final int GB_MON_NEWBID = 114;
    public static final int GB_MON_RESULTLIST = 119;
}
