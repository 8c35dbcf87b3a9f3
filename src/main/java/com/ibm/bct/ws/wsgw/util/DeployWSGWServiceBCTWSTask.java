/*
 * Flattens the parameter table into "-key value" pairs for DeployService.processActions and turns
 * any exception from that call into a BCTWSCWRuntimeException carrying message key BCT_WS_CW0001.
 * main only prints that there is no command-line use.
 */
package com.ibm.bct.ws.wsgw.util;

import com.ibm.bct.ws.cw.BCTWSCWRuntimeException;
import com.ibm.bct.ws.cw.BCTWSContext;
import com.ibm.bct.ws.cw.IBCTWSTask;

import java.util.Enumeration;
import java.util.Hashtable;

public class DeployWSGWServiceBCTWSTask implements IBCTWSTask
{
    public static final String copyrightNotice = "(C) Copyright Sample Vendor 2002";

    // class static variables
    final static String CLASSNAME = DeployWSGWServiceBCTWSTask.class.getName();

    final static boolean debug = true;

    public static void main (String[] args)
    {
        String mn = CLASSNAME + "::main(String[]): ";
        System.out.println(mn + "No command line capability");
    }

    public void process (Hashtable paramsHT, BCTWSContext ctx)
    {
        String mn = CLASSNAME + "::process(Hashtable, BCTWSContext): ";
        int htsize = paramsHT.size();
        // The array holds two slots per entry, matching the two increments of index in each pass
        // of the loop.
        String[] args = new String[2*htsize];
        Enumeration keys = paramsHT.keys();
        int index = 0;

        while (keys.hasMoreElements())
        {
            String key =  (String) keys.nextElement();
            args[index] = "-" + key;
            // Hashtable holds no null values, so value is never null here, but a non-String value
            // throws ClassCastException.
            String value = (String)paramsHT.get(key);
            ++index;

            args[index] = value;

            System.out.println(mn + "key <" + key + "> value <" + value + ">");
            ++index;
        }

        try
        {
            // Example: {"name"="svc"} arrives here as ["-name", "svc"].
            DeployService.processActions(args);
        }
        catch (Exception e)
        {
            // Needs to throw RuntimeException
            throw new BCTWSCWRuntimeException("BCT_WS_CW0001",new Object[] {"BCT_WS_CW0001",mn,e.getClass().getName(),e.getMessage(),""});
        }
    }
}
