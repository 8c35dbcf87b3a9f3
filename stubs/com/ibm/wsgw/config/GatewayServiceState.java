// Stand-in for the gateway's service configuration record: the setters the deployment utilities
// call, and the name the gateway stand-in stores it by.
package com.ibm.wsgw.config;

import java.io.Serializable;

public class GatewayServiceState implements Serializable
{
    private String annotationURL;
    private boolean audited;
    private boolean authorized;
    private int configuredPartRep;
    private int resolvedPartRep;
    private String serviceName;
    private boolean started;
    private String UDDIProviderKey;
    private String UDDIServiceKey;

    public String getServiceName() { return serviceName; }

    public void setAnnotationURL(String annotationURL) { this.annotationURL = annotationURL; }

    public void setAudited(boolean audited) { this.audited = audited; }

    public void setAuthorized(boolean authorized) { this.authorized = authorized; }

    public void setConfiguredPartRep(int configuredPartRep) { this.configuredPartRep = configuredPartRep; }

    public void setResolvedPartRep(int resolvedPartRep) { this.resolvedPartRep = resolvedPartRep; }

    public void setServiceName(String serviceName) { this.serviceName = serviceName; }

    public void setStarted(boolean started) { this.started = started; }

    public void setUDDIProviderKey(String UDDIProviderKey) { this.UDDIProviderKey = UDDIProviderKey; }

    public void setUDDIServiceKey(String UDDIServiceKey) { this.UDDIServiceKey = UDDIServiceKey; }
}
