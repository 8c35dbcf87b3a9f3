// Stand-in for the gateway's target service location record, with the fields and constructor
// the deployment utilities use.
package com.ibm.wsgw.config;

import java.io.Serializable;

public class TargetServiceLocation implements Serializable
{
    public String serviceLocation;
    public String serviceName;
    public String serviceNamespace;
    public int serviceLocationType;

    public TargetServiceLocation(String serviceLocation, int serviceLocationType, String serviceNamespace, String serviceName)
    {
        this.serviceLocation = serviceLocation;
        this.serviceLocationType = serviceLocationType;
        this.serviceNamespace = serviceNamespace;
        this.serviceName = serviceName;
    }
}
