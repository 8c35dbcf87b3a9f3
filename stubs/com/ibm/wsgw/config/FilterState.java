// Stand-in for the gateway's filter configuration record: the setters the deployment utilities
// call, and the name the gateway stand-in stores it by.
package com.ibm.wsgw.config;

import java.io.Serializable;

public class FilterState implements Serializable
{
    private String name;
    private String homeLocation;
    private boolean started;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public void setHomeLocation(String homeLocation) { this.homeLocation = homeLocation; }

    public void setStarted(boolean started) { this.started = started; }
}
