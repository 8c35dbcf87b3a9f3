/*
 * Turns a parameter table into command-line style arguments for a deploy step: each entry becomes
 * a "-key" slot followed by its value. The array goes to DeployChannel.processActions, and any
 * failure from that call is rewrapped as a BCTWSCWRuntimeException.
 */
package com.ibm.bct.ws.wsgw.util;

import com.ibm.bct.ws.cw.BCTWSCWRuntimeException;
import com.ibm.bct.ws.cw.BCTWSContext;
import com.ibm.bct.ws.cw.IBCTWSTask;

import java.util.Enumeration;
import java.util.Hashtable;

public class DeployWSGWChannelBCTWSTask implements IBCTWSTask
{
        public static final String copyrightNotice = "(C) Copyright Sample Vendor 2002";

	// class static variables
	final static String CLASSNAME = DeployWSGWChannelBCTWSTask.class.getName();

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

		// Two slots per entry fill the array exactly, and an empty table yields a zero-length
		// array.
		String[] args = new String[2*htsize];

		Enumeration keys = paramsHT.keys();

		int index = 0;

		while (keys.hasMoreElements())
		{
			String key =  (String) keys.nextElement();

			args[index] = "-" + key;

			String value = (String)paramsHT.get(key);

			++index;

			// Example: {"name"="ch1"} becomes ["-name", "ch1"]. Pair order follows the table's
			// enumeration, which is unspecified.
			args[index] = value;
		
			System.out.println(mn + "key <" + key + "> value <" + value + ">");

			++index;
		}

		try
		{
			DeployChannel.processActions(args);
		}
		catch (Exception e)
		{
		// Needs to throw RuntimeException
			throw new BCTWSCWRuntimeException("BCT_WS_CW0001",new Object[] {"BCT_WS_CW0001",mn,e.getClass().getName(),e.getMessage(),""});
		}
	}
}
