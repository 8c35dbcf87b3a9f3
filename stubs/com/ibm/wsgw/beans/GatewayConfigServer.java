// Stand-in for the gateway server: keeps the gateway configuration in memory for its life and
// binds its configuration home as GatewayConfigBean in a Java RMI registry.
// Run: java com.ibm.wsgw.beans.GatewayConfigServer [port, default 2809]
package com.ibm.wsgw.beans;

import com.ibm.wsgw.config.ChannelState;
import com.ibm.wsgw.config.FilterState;
import com.ibm.wsgw.config.GatewayServiceState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.TargetServiceState;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GatewayConfigServer implements GatewayConfigHome, GatewayConfig
{
    /** A deployed gateway service with what is attached to it. */
    private static class Service
    {
        GatewayServiceState state;
        List<String> channels = new ArrayList<>();
        List<String> preFilters = new ArrayList<>();
        List<String> postFilters = new ArrayList<>();
        List<TargetServiceLocation> targets = new ArrayList<>();
    }

    // Held here so that neither is collected while the gateway runs.
    private static Registry registry;
    private static GatewayConfigServer gateway;

    private final Map<String, ChannelState> channels = new LinkedHashMap<>();
    private final Map<String, FilterState> filters = new LinkedHashMap<>();
    private final Map<String, Service> services = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 2809;
        start(port);
        System.out.println("Gateway stand-in: GatewayConfigBean bound in the RMI registry on localhost:" + port);
    }

    /** Starts a gateway with an empty configuration, bound in a new registry on the port. */
    public static void start(int port) throws RemoteException
    {
        System.setProperty("java.rmi.server.hostname", "localhost");
        gateway = new GatewayConfigServer();
        registry = LocateRegistry.createRegistry(port);
        registry.rebind("GatewayConfigBean", UnicastRemoteObject.exportObject(gateway, 0));
    }

    public GatewayConfig create()
    {
        return this;
    }

    public synchronized void addChannel(ChannelState channel)
    {
        channels.put(channel.getName(), channel);
    }

    public synchronized void addFilter(FilterState filter)
    {
        filters.put(filter.getName(), filter);
    }

    public synchronized void setGatewayService(GatewayServiceState state)
    {
        services.computeIfAbsent(state.getServiceName(), name -> new Service()).state = state;
    }

    public synchronized void addTargetService(String serviceName, TargetServiceState target) throws RemoteException
    {
        service(serviceName).targets.add(target.getLocation());
    }

    public synchronized void addChannelForService(String serviceName, String channelName) throws RemoteException
    {
        Service service = service(serviceName);
        deployed("Channel", channelName, channels);
        service.channels.add(channelName);
    }

    public synchronized void addFilterForService(String serviceName, String filterName, int position, boolean prefilter) throws RemoteException
    {
        Service service = service(serviceName);
        deployed("Filter", filterName, filters);
        (prefilter ? service.preFilters : service.postFilters).add(position, filterName);
    }

    public synchronized String[] getGatewayServiceNames()
    {
        return services.keySet().toArray(new String[0]);
    }

    public synchronized String[] getFilterNames()
    {
        return filters.keySet().toArray(new String[0]);
    }

    public synchronized String[] getChannelNames()
    {
        return channels.keySet().toArray(new String[0]);
    }

    public synchronized void removeGatewayService(String serviceName, boolean removeTargets) throws RemoteException
    {
        service(serviceName);
        services.remove(serviceName);
    }

    public synchronized TargetServiceLocation[] getTargetServiceLocations(String serviceName) throws RemoteException
    {
        return service(serviceName).targets.toArray(new TargetServiceLocation[0]);
    }

    private Service service(String serviceName) throws RemoteException
    {
        deployed("Gateway service", serviceName, services);
        return services.get(serviceName);
    }

    private static void deployed(String kind, String name, Map<String, ?> deployed) throws RemoteException
    {
        if (!deployed.containsKey(name)) {
            throw new RemoteException(kind + " [" + name + "] is not deployed");
        }
    }
}
