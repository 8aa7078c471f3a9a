/*
 * Holds the fields common to every server reply: a result code and message, an integer status, and
 * an error class and trace. The response classes in this package extend it to add their payloads.
 * It is Serializable, and toString renders the five fields as a JSON-like string.
 */
package com.cyrabex.auction.network.response;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    protected String resMsg;
    protected String resCd;
    /**
     * ActionRequestVersionCheck treats 200 here as success; an instance that is never set holds 0.
     */
    protected int status;
    protected String errClass;
    protected String errTrace;

    public String getErrClass() {
        return errClass;
    }

    public String getErrTrace() {
        return errTrace;
    }

    public String getResCd() {
        return resCd;
    }

    public String getResMsg() {
        return resMsg;
    }

    public int getStatus() {
        return status;
    }

    public void setErrClass(String errClass) {
        this.errClass = errClass;
    }

    public void setErrTrace(String errTrace) {
        this.errTrace = errTrace;
    }

    public void setResCd(String resCd) {
        this.resCd = resCd;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Values are concatenated as they are: a null field prints as "null" inside quotes, and
        // status is quoted too, giving "status" : "200".
        return "{" +
                "\"resCd\" : \"" + resCd + "\", " +
                "\"resMsg\" : \"" + resMsg + "\", " +
                "\"errClass\" : \"" + errClass + "\", " +
                "\"errTrace\" : \"" + errTrace + "\", " +
                "\"status\" : \"" + status + "\"" +
                "}";
    }
}
