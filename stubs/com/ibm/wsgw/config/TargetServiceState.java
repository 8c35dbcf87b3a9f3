// Stand-in for the gateway's target service configuration record: the setters the deployment
// utilities call, and the location the gateway stand-in answers queries with.
package com.ibm.wsgw.config;

import java.io.Serializable;

public class TargetServiceState implements Serializable
{
    private String identityInfo;
    private boolean started;
    private TargetServiceLocation location;

    public TargetServiceLocation getLocation() { return location; }

    public void setIdentityInfo(String identityInfo) { this.identityInfo = identityInfo; }

    public void setStarted(boolean started) { this.started = started; }

    public void setLocation(TargetServiceLocation location) { this.location = location; }
}
