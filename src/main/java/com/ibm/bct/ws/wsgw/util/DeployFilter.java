package com.ibm.bct.ws.wsgw.util;

import com.ibm.bct.common.BCTUtil;
import com.ibm.bct.common.FormatBCTNLSMessage;
import com.ibm.wsgw.beans.GatewayConfig;
import com.ibm.wsgw.beans.GatewayConfigHome;
import com.ibm.wsgw.config.FilterState;

/**
 * This class provides a program entry point to deploy a Filter Proxy 
 * into the Filter Proxy registry.
 * 
 * <p>The general format for invoking this utility is:
 * <br>java com.ibm.bct.ws.wsgw.util.DeployFilter [options-and-parameters]
 */
public class DeployFilter 
{
  public static final String copyright = "(C) Copyright Example Vendor 2002.";

  private static final boolean debug = false;

  private static String CLASSNAME = DeployFilter.class.getName();

  /**
   * Define parameter/option names
   */

  public static final String FILTERNAMEPARAM = "-filtername";
  public static final String FILTERHOMENAMEPARAM = "-filterhomename";
  public static final String HOMESERVERURLPARAM = "-homeserverurl";
  public static final String STARTSTATEPARAM = "-startstate";

  /**
   * This is the program entry point to be invoked from the command line.
   */
  public static void main(String[] args) 
  {
    String mn = CLASSNAME + "::main(String[])";
    String msg = null;
    int retcode = Utility.ERROR;

    // A help request prints usage and exits with status 1 before any option is read, even when a
    // full command line is given.
    if (BCTUtil.getParameterValue("-?", args) != null) {
      prompt();
      System.exit(retcode);
    }

    // if no options/parameters, then prompt the user what the
    // proper parameters methods is, then exit.
    if (args.length == 0) {
      prompt();
      System.exit(retcode);
    }

    // Any Exception gives exit status 1; only a completed deployment exits with 0. Because the
    // exit is in finally, an Error is not rethrown either.
    try {
      processActions(args);
      retcode = Utility.SUCCESS;
    }
    catch (Exception ex) {
      msg = mn + " Exception caught: " + ex;
      System.out.println(msg);
      retcode = Utility.ERROR;
    }
    finally {
      System.exit(retcode);
    }
  } // main

  /**
   * Process the actions depending on the parameter passed to this method.
   * It creates a new filter.
   * 
   * @param args The arguments provided on the command line when the
   * program is invoked.
   */
  public static void processActions(String[] args)  throws Exception 
  {
    String mn = CLASSNAME + "::processActions(String[]): ";
    String filterName = null;
    String filterHomeName = null;
    String homeServerURL = null;
    String startState = null; // default this to enabled

    int retcode = Utility.ERROR;

    filterName = BCTUtil.getParameterValue(FILTERNAMEPARAM, args);
    filterHomeName = BCTUtil.getParameterValue(FILTERHOMENAMEPARAM, args);
    homeServerURL = BCTUtil.getParameterValue(HOMESERVERURLPARAM, args);
    startState = BCTUtil.getParameterValue(STARTSTATEPARAM, args);

    // Failures are rethrown unchanged so main can report them and set the exit status.
    try {
      addNewFilterInstance(homeServerURL,
				  filterName,
				  filterHomeName,
				  startState);	    
      retcode = Utility.SUCCESS;
    } 
    catch (Exception e1) 
    {
      throw e1;
    }
  } // processActions

  /**
   * Add a new filter.
   */
  public static void addNewFilterInstance(String homeServerURL,
			      String filterName,
				  String filterHomeName, 
				  String startState) throws Exception 
  {
    String msg = null;
    
    boolean startStateFlag = true; // default to enabled

    if (homeServerURL==null)
      homeServerURL = "iiop:///"; // go in thru the ORB

    // check to make sure the required parameters are passed in
   if(filterName==null || filterHomeName==null){
      		msg = "One of the required values is missing; be sure filterName, filterHomeName, and filterEndPointURL are all non-null. The filter cannot be deployed.";
      		throw new Exception(msg);
   }

    // set startState default
    if (startState != null) {
	   if (startState.equalsIgnoreCase("false"))
           startStateFlag = false;
	   else
           startStateFlag = true;
    }

    GatewayConfigHome home = Utility.getGatewayConfigHome(homeServerURL);
    GatewayConfig config = home.create();
    FilterState newFilter = null;

    newFilter = new FilterState();
    newFilter.setName(filterName);
    newFilter.setHomeLocation(filterHomeName);
    newFilter.setStarted(startStateFlag);
    
    // The filter is handed to the configuration only after its name, home and state are set.
    config.addFilter(newFilter);

  } // addNewFilterInstance

  /**
   * Print usage information for this class.
   */
  public static void prompt() 
  {
    String mn = CLASSNAME + "::prompt0(): ";

    String msg = null;
    FormatBCTNLSMessage flns = Utility.getFormatBCTNLSMessage();

    // Required options go in the first message and optional ones in the second; keep the array
    // order, since the message text refers to arguments by position.
    msg = flns.formatMessage("BCT_WS_WSGWUTIL0061", new Object[]{"BCT_WS_WSGWUTIL0061", mn, DeployFilter.CLASSNAME,
	DeployFilter.FILTERNAMEPARAM,
	DeployFilter.FILTERHOMENAMEPARAM});
    BCTUtil.printOut(msg);
    msg = flns.formatMessage("BCT_WS_WSGWUTIL0062", new Object[]{"BCT_WS_WSGWUTIL0062", 
	DeployFilter.HOMESERVERURLPARAM,
	DeployFilter.STARTSTATEPARAM});
    BCTUtil.printOut(msg);
  } // prompt
} // DeployFilter
