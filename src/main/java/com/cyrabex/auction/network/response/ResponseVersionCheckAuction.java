/*
 * Reply type returned by the version check request, adding a version string and a country code to
 * the BaseResponse fields.
 */
package com.cyrabex.auction.network.response;

public class ResponseVersionCheckAuction extends BaseResponse {

    /**
     * The field name starts with an upper-case V, so any mapper that matches JSON keys to field
     * names exactly will look for the key "Version".
     */
    private String Version;
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getVersion() {
        return Version;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setVersion(String version) {
        Version = version;
    }

}
