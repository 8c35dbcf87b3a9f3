/*
 * Locates and caches the remote GatewayConfigHome for a naming provider URL, and builds the
 * message formatter for this package. getGatewayConfigHome maps a null URL to a local default,
 * then returns a cached home if there is one. Otherwise it calls getNewGatewayHome, which does a
 * JNDI lookup and stores a successful result in the shared static table. Failed lookups return
 * null and are not cached, so a later call retries.
 */
package com.ibm.bct.ws.wsgw.util;

import com.ibm.bct.common.FormatBCTNLSMessage;
import com.ibm.wsgw.beans.GatewayConfigHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class Utility
{
    public final static String copyright = "(C) Copyright Sample Vendor 2002.";
	
    private final static boolean debug = true;
	
    // return codes
    public final static int SUCCESS = 0;
    public final static int ERROR = 1;
	
	
    private static String CLASSNAME = Utility.class.getName();

    // Table with available homes
    // Table key: providerURL
    // Table value: GatewayConfigHome
    private static Hashtable availableHomes = new Hashtable();

    // Given a providerURL, it retrieves the home and caches it in the hashtable
    // availableHomes. It returns the Home.
    private static GatewayConfigHome getNewGatewayHome(String providerURL) {
        String mn = CLASSNAME + "::getNewGatewayHome()";
        System.out.println(mn + " entry");

        GatewayConfigHome home = null;
        InitialContext context = null;

        try {   
            // getGatewayConfigHome replaces null before calling, so this only fires on a direct
            // null; that case ends in the catch below and returns null.
            if (providerURL == null) {
                throw new Exception("providerURL must not be null");
            }

            Hashtable initCtxProperties = new Hashtable(2);
            initCtxProperties.put("java.naming.provider.url", providerURL);
            // These two properties select WebSphere's initial context factory and point it at
            // providerURL.
            initCtxProperties.put("java.naming.factory.initial", "com.ibm.websphere.naming.WsnInitialContextFactory");

            context = new InitialContext(initCtxProperties);
            System.out.println(CLASSNAME + ": Obtained InitialContext...");

            Object obj = context.lookup("GatewayConfigBean");
            System.out.println(CLASSNAME + ": Obtained GatewayConfigBean from InitialContext...");

            // A remote reference obtained over RMI-IIOP is narrowed rather than plainly cast.
            home = (GatewayConfigHome) PortableRemoteObject.narrow(obj, GatewayConfigHome.class);
            System.out.println(CLASSNAME + ": Obtained GatewayConfigBean home...");

            // This line is only reached after a successful narrow, so only usable homes enter the
            // cache.
            availableHomes.put(providerURL,home);

        } catch(Exception e) {
            // Errors are logged, not rethrown; home stays null and the caller receives null.
            System.out.println(CLASSNAME + "::getGatewayHome(): Exception caught: " + e);
        } finally {
            // The looked-up home stays usable once the naming context is closed.
            try {
                if (context != null) context.close();
            } catch (NamingException e) {
            }
        }

        System.out.println(mn + " exit");
        return home;
    }

    public static GatewayConfigHome getGatewayConfigHome(String providerURL)
    {
        String mn = CLASSNAME + "::getGatewayConfigHome()";
        System.out.println(mn + " entry");

        //Default that points to localhost
        if (providerURL == null) {
            providerURL = "iiop:///";
        }

        // The get here and the put in getNewGatewayHome are separate steps, so concurrent first
        // calls for one URL may each do a lookup, and the later put replaces the earlier entry.
        GatewayConfigHome retValue = (GatewayConfigHome) availableHomes.get(providerURL);

        if (retValue == null) {
            retValue = getNewGatewayHome(providerURL);
        }

        System.out.println(mn + " exit");
        return retValue;
    }

    public static FormatBCTNLSMessage getFormatBCTNLSMessage() 
    { 
        String mn = CLASSNAME + "::getFormatBCTNLSMessage()"; 
        System.out.println(mn + " entry"); 
        
        // The bundle name resolves to "com.ibm.bct.ws.wsgw.util.BCTWSApplicationMessagesWSGWUtil",
        // and a new formatter is built on each call.
        FormatBCTNLSMessage flns = new FormatBCTNLSMessage( Utility.class.getPackage().getName() + "." + "BCTWSApplicationMessagesWSGWUtil"); 
        return flns; 
    }
    
}
