// Stand-in for the gateway server's remote configuration interface, with only the members the
// deployment utilities call.
package com.ibm.wsgw.beans;

import com.ibm.wsgw.config.ChannelState;
import com.ibm.wsgw.config.FilterState;
import com.ibm.wsgw.config.GatewayServiceState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.TargetServiceState;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GatewayConfig extends Remote
{
    void addChannel(ChannelState channel) throws RemoteException;

    void addFilter(FilterState filter) throws RemoteException;

    void setGatewayService(GatewayServiceState service) throws RemoteException;

    void addTargetService(String serviceName, TargetServiceState target) throws RemoteException;

    void addChannelForService(String serviceName, String channelName) throws RemoteException;

    void addFilterForService(String serviceName, String filterName, int position, boolean prefilter) throws RemoteException;

    String[] getGatewayServiceNames() throws RemoteException;

    String[] getFilterNames() throws RemoteException;

    String[] getChannelNames() throws RemoteException;

    void removeGatewayService(String serviceName, boolean removeTargets) throws RemoteException;

    TargetServiceLocation[] getTargetServiceLocations(String serviceName) throws RemoteException;
}
