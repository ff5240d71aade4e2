/*
 * Mutable holder for one OAuth API client, so the token authenticator can swap in a rebuilt client
 * when it refreshes.
 */
package com.rennevio.tracer.network;

import com.rennevio.tracer.network.apiservices.OAuthInterface;

public class ApiServiceHolder {

    OAuthInterface oAuthInterface = null;

    public OAuthInterface getoAuthInterface() {
        return oAuthInterface;
    }

    public void setoAuthInterface(OAuthInterface oAuthInterface) {
        this.oAuthInterface = oAuthInterface;
    }
}
