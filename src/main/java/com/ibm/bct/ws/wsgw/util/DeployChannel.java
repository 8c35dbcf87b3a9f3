package com.ibm.bct.ws.wsgw.util;

import com.ibm.bct.common.BCTUtil;
import com.ibm.bct.common.FormatBCTNLSMessage;
import com.ibm.wsgw.beans.GatewayConfig;
import com.ibm.wsgw.beans.GatewayConfigHome;
import com.ibm.wsgw.config.ChannelState;

/**
 * This class provides a program entry point to deploy an channel
 * into the Channel registry. It also displays how to use this class and displays
 * the parameter names.
 * 
 * See the code below for command line options.
 * 
 * <p>The general format for invoking this utility is:
 * <br>java com.ibm.bct.ws.wsgw.util.DeployChannel [options-and-parameters]
 */
public class DeployChannel 
{
  public static final String copyright = "(C) Copyright Example Vendor 2002.";

  private static final boolean debug = false;

  private static String CLASSNAME = DeployChannel.class.getName();

  /**
   * Define parameter/option names
   */

  public static final String CHANNELENDPOINTURLPARAM = "-channelendpointurl";
  public static final String CHANNELNAMEPARAM = "-channelname";
  public static final String CHANNELHOMENAMEPARAM = "-channelhomename";
  public static final String HOMESERVERURLPARAM = "-homeserverurl";
  public static final String REPLYCONTEXTNAMEPARAM = "-replycontextname";
  public static final String REPLYCONTEXTVALUEPARAM = "-replycontextvalue";
  public static final String STARTSTATEPARAM = "-startstate";

  /**
   * This is the program entry point to be invoked from the command line.
   */
  public static void main(String[] args) 
  {
    String mn = CLASSNAME + "::main(String[])";
    String msg = null;
    int retcode = Utility.ERROR;

    // A help request prints usage and exits with status 1 before any other option is read, so it
    // takes priority even over a complete command line.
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

    // Any Exception from deployment is reported with this method's name and gives exit status 1;
    // only a completed deployment exits with 0.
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
      // Exiting here runs on every path, so an Error thrown by processActions is not rethrown and
      // the JVM ends with status 1.
      System.exit(retcode);
    }
  } // main

  /**
   * Process the actions depending on the parameter passed to this method.
   * It creates a new channel from the given parameters.
   * 
   * @param args The arguments provided on the command line when the
   * program is invoked.
   */
  public static void processActions(String[] args) throws Exception 
  {
    String mn = CLASSNAME + "::processActions(String[]): ";
    String channelEndPointURL = null;
    String channelName = null;
    String channelHomeName = null;
    String homeServerURL = null;
    String replyContextName = null;
    String replyContextValue = null;
    String startState = null; // default this to enabled

    int retcode = Utility.ERROR;

    // Options left off the command line are passed on as they come; addNewChannelInstance decides
    // which ones get defaults and which are required.
    channelEndPointURL = BCTUtil.getParameterValue(CHANNELENDPOINTURLPARAM, args);
    channelName = BCTUtil.getParameterValue(CHANNELNAMEPARAM, args);
    channelHomeName = BCTUtil.getParameterValue(CHANNELHOMENAMEPARAM, args);
    homeServerURL = BCTUtil.getParameterValue(HOMESERVERURLPARAM, args);
    replyContextName = BCTUtil.getParameterValue(REPLYCONTEXTNAMEPARAM, args);
    replyContextValue = BCTUtil.getParameterValue(REPLYCONTEXTVALUEPARAM, args);
    startState = BCTUtil.getParameterValue(STARTSTATEPARAM, args);

    // Failures are rethrown unchanged so main can report them and set the exit status.
    try {
      addNewChannelInstance(homeServerURL,
				  channelName,
				  channelHomeName,
				  channelEndPointURL,
				  replyContextName,
				  replyContextValue,
				  startState);	    
      retcode = Utility.SUCCESS;
    } 
    catch (Exception e1) 
    {
      throw e1;
    }
  } // processActions

  /**
   * Add a new channel.
   * 
   * @param homeServerURL The address of the gateway server
   * @param channelName The name that will reference the channel
   * @param channelHomeName The channel home name
   * @param channelEndPointURL The http address of the of the destination server 
   * @param replyContextName The channel configuration name/value pair name
   * @param replyContextValue The channel configuration name/value pair value
   * @param startState The initial state of the channel after deployment
   */
  public static void addNewChannelInstance(String homeServerURL,
			      String channelName,
				  String channelHomeName, 
				  String channelEndPointURL,
				  String replyContextName, 
				  String replyContextValue, 
				  String startState) throws Exception 
  {
    String msg = null;
    
    boolean startStateFlag = true; // default to enabled

    if (homeServerURL==null)
      homeServerURL = "iiop:///"; // go in thru the ORB

    // check to make sure the required parameters are passed in
   if(channelName==null || channelHomeName==null || channelEndPointURL==null){
      		msg = "One of the required values is missing; be sure channelName, channelHomeName, and channelEndPointURL are all non-null. The channel cannot be deployed.";
      		throw new Exception(msg);
   }
	  
    // set reply context defaults
   if (replyContextName==null)
      replyContextName = "";
   if (replyContextValue==null)
      replyContextValue = "";

    // set startState default
    if (startState != null) {
		   if (startState.equalsIgnoreCase("false"))
	           startStateFlag = false;
		   else
	           startStateFlag = true;
    }

    GatewayConfigHome home = Utility.getGatewayConfigHome(homeServerURL);
    GatewayConfig config = home.create();
    ChannelState newChannel = null;

    newChannel = new ChannelState();
    newChannel.setName(channelName);
    newChannel.setHomeLocation(channelHomeName);
    newChannel.setEndPointAddress(channelEndPointURL);
    newChannel.setReplyContextName(replyContextName);
    newChannel.setReplyContextValue(replyContextValue);
    newChannel.setStarted(startStateFlag);
    
    // The channel is handed to the configuration only after all of its fields are set.
    config.addChannel(newChannel);

  } // addNewChannelInstance

  /**
   * Print usage information for this class.
   */
  public static void prompt() 
  {
    String mn = CLASSNAME + "::prompt0(): ";

    String msg = null;
    FormatBCTNLSMessage flns = Utility.getFormatBCTNLSMessage();

    // The first message lists the three options this class requires and the second lists the
    // optional ones. Positions in each array are what the message text refers to, so keep the
    // order when adding options.
    msg = flns.formatMessage("BCT_WS_WSGWUTIL0021", new Object[]{"BCT_WS_WSGWUTIL0021", mn, DeployChannel.CLASSNAME,
	DeployChannel.CHANNELENDPOINTURLPARAM,
	DeployChannel.CHANNELNAMEPARAM,
	DeployChannel.CHANNELHOMENAMEPARAM});
    BCTUtil.printOut(msg);
    msg = flns.formatMessage("BCT_WS_WSGWUTIL0022", new Object[]{"BCT_WS_WSGWUTIL0022", 
	DeployChannel.HOMESERVERURLPARAM,
    DeployChannel.REPLYCONTEXTNAMEPARAM,
    DeployChannel.REPLYCONTEXTVALUEPARAM,
    DeployChannel.STARTSTATEPARAM});
    BCTUtil.printOut(msg);
  } // prompt
} // DeployChannel
