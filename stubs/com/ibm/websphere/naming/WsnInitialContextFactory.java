// Stand-in for the naming factory that Utility names: reads the provider URL iiop://host:port/
// (host default localhost, port default 2809) and returns a context over the Java RMI registry
// there, where the gateway stand-in binds GatewayConfigBean.
package com.ibm.websphere.naming;

import java.net.URI;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class WsnInitialContextFactory implements InitialContextFactory
{
    public Context getInitialContext(Hashtable environment) throws NamingException
    {
        URI url = URI.create((String) environment.get(Context.PROVIDER_URL));
        String host = url.getHost() == null ? "localhost" : url.getHost();
        int port = url.getPort() == -1 ? 2809 : url.getPort();

        Hashtable registryEnvironment = new Hashtable();
        registryEnvironment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.rmi.registry.RegistryContextFactory");
        registryEnvironment.put(Context.PROVIDER_URL, "rmi://" + host + ":" + port);
        return new InitialContext(registryEnvironment);
    }
}
