/*
 * Checks a host name against a TLS session by passing both to HttpsURLConnection's default
 * hostname verifier and returning its answer unchanged.
 */
package com.cyrabex.auction.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class NullHostNameVerifier implements HostnameVerifier {
    
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
