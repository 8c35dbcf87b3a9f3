package com.ibm.bct.ws.wsgw.util;

import com.ibm.bct.common.BCTUtil;
import com.ibm.bct.common.FormatBCTNLSMessage;
import com.ibm.wsgw.beans.GatewayConfig;
import com.ibm.wsgw.beans.GatewayConfigHome;
import com.ibm.wsgw.config.GatewayServiceState;
import com.ibm.wsgw.config.TargetServiceLocation;
import com.ibm.wsgw.config.TargetServiceState;

/**
 * Common Deployment Helper
 * 
 * Calling sequence is: job -parm [ value ]
 * 
 * job is one of: -actions      gatewayservice|targetservice|setchannel|setfilter|setuddi
 * 
 * -homeserverurl  URL for home specification [ "iiop:///" ]
 * 
 * If -actions = gatewayservice then additional arguments:
 * 
 * -annotationurl  WSDL+ Annotation File URL
 * 
 * -audited        Indicates whether audit is needed; default=false
 * 
 * -authorized     Authorization needed
 * 
 * -configuredpartrep Configured part representation: jrom|java|auto, default=jrom
 * 
 * -resolvedpartrep Resolved part representation; always follows the configured one
 * 
 * -gatewayservicename Name of Gateway Service
 *   
 * -started        Started    
 * -uddikeyname    UDDI key value region
 * -uddikeyvalue   UDDI key value region
 * -uddiproviderdesc  UDDI Provider Description
 * -uddiprovidername  UDDI Provider Name
 * -udditmodelname    UDDI TModel Name
 * 
 * If -actions = targetservice then additional arguments:
 * 
 * -identityinfo     Identity Information
 * -location         Service Location
 * -servicelocationtype url|uddi default=url
 * -gatewayservicename Name of Gateway Service that owns this
 * -targetservicename  Target WSDL Service Name
 * -targetservicenamespace Target WSDL Service Namespace
 * -started            Target Started
 * 
 *
 */
public class DeployService {
    /** Copyright notice */
    public static final String copyright = "(C) Copyright Sample Vendor 2002.";

    
    /** Debug mode; true => on, false => off */
    private static final boolean debug = true;

    private static String CLASSNAME = DeployService.class.getName();

    /**
     * These are indexes into the array returned by getTargetServiceDetails.
     */
    public static final int TARGETSERVICELOCATION = 0;
    public static final int TARGETSERVICENAME = 1;
    public static final int TARGETSERVICENAMESPACE = 2;
    public static final int TARGETSERVICELOCTYPE = 3;

    public static void main(String[] args) throws Exception {
        String mn = CLASSNAME + "::main()";

        int retcode = Utility.ERROR;
        // Get Parm/Value pairs
        String hlp = BCTUtil.getParameterValue("-?", args);
        // The -? flag is checked before anything else, so it overrides all other parameters. Both
        // help and an empty argument list print usage and exit with code 1.
        if (hlp != null) {
            prompt();
            System.exit(retcode);
        }
        if (args.length == 0) {
            prompt();
            System.exit(retcode);
        }
        try {
            processActions(args);
            retcode = Utility.SUCCESS;
        } catch (Exception e) {
            System.out.println(mn + " Exception caught: " + e);
            retcode = Utility.ERROR;
            // The finally block still runs after this return, so the process ends with the code 1
            // set just above.
            return;
        } finally {
            System.out.println(mn + " returning with return code = " + retcode);
            // This runs on every path out of the try, including the return in the catch block. The
            // process therefore always ends here with retcode, and an exception from
            // processActions is printed and becomes exit code 1 instead of being rethrown.
            System.exit(retcode);
        }
    }

    /**
     * Figure out what to do ...
     * 
     * @param args
     */
    public static void processActions(String[] args) throws Exception {
        String mn = CLASSNAME + "::processActions()";
        System.out.println(mn + " entry");
        // Examine the action
        String action = BCTUtil.getParameterValue("-actions", args);

        // If there is no action, this should fail
        if (action == null
            || !(action.equals("gatewayservice") || action.equals("targetservice") || action.equals("setchannel")
                || action.equals("setfilter") || action.equals("setuddi"))) {

            // A missing or unrecognised action is rejected before any remote lookup, and main
            // turns it into exit code 1.
            throw new Exception("The -actions parameter must be set to "
                + "gatewayservice|targetservice|setchannel|setfilter|setuddi for "
                + "any action to be made. Check the inputs and retry.");
        }

        // Establish what is being asked for
        if (action.equals("gatewayservice")) {
            System.out.println(mn + " calling handleGatewayRequest()");
            handleGatewayRequest(args);
        }

        else if (action.equals("targetservice")) {
            System.out.println(mn + " calling handleTargetRequest()");
            handleTargetRequest(args);
        }

        else if (action.equals("setchannel")) {
            System.out.println(mn + " calling handleSetChannelRequest()");
            handleSetChannelRequest(args);
        }

        else if (action.equals("setfilter")) {
            System.out.println(mn + " calling handleSetFilterRequest()");
            handleSetFilterRequest(args);
        }

        else if (action.equals("setuddi")) {
            System.out.println(mn + " calling handleSetUDDIRequest()");
            System.out.println("Not available yet");
        }

        System.out.println(mn + " exit");
    }

    /**
     * Deploy a Gateway Service.
     */
    private static void handleGatewayRequest(String[] args) throws Exception {
        String mn = CLASSNAME + "::handleGatewayRequest()";
        System.out.println(mn + " entry");

        // Process the parameters
        String homeServerURL = BCTUtil.getParameterValue("-homeserverurl", args);
        String annotatedURL = BCTUtil.getParameterValue("-annotationurl", args);
        String audited = BCTUtil.getParameterValue("-audited", args);
        String authorized = BCTUtil.getParameterValue("-authorized", args);
        String configuredPartRep = BCTUtil.getParameterValue("-configuredpartrep", args);
        String resolvedPartRep = BCTUtil.getParameterValue("-resolvedpartrep", args);
        String serviceName = BCTUtil.getParameterValue("-gatewayservicename", args);
        String started = BCTUtil.getParameterValue("-started", args);
        String UDDIKeyName = BCTUtil.getParameterValue("-uddikeyname", args);
        String UDDIKeyValue = BCTUtil.getParameterValue("-uddikeyvalue", args);
        String UDDIProviderDesc = BCTUtil.getParameterValue("-uddiproviderdesc", args);
        String UDDIProviderName = BCTUtil.getParameterValue("-uddiprovidername", args);
        String UDDITModelName = BCTUtil.getParameterValue("-udditmodelname", args);

        // Booleans

        // Audited
        boolean fAudited = false;
        if (audited == null) {
            audited = "false";
        }
        // Only "true" in any letter case turns auditing on; "yes" or "1" leave it off.
        if (audited.equalsIgnoreCase("true")) {
            fAudited = true;
        }

        // Authorized
        boolean fAuthorized = false;
        if (authorized == null) {
            authorized = "false";
        }
        // Only "true" in any letter case turns authorization on; any other value leaves it off.
        if (authorized.equalsIgnoreCase("true")) {
            fAuthorized = true;
        }

        // Configured Rep: 2 = jrom, 1 = java, 3 = auto
        int iConfiguredPartRep = 2;
        if (configuredPartRep == null) {
            configuredPartRep = "jrom";
        }
        // An unrecognised value such as "xml" matches none of the three branches and keeps jrom
        // (2) without an error.
        if (configuredPartRep.equalsIgnoreCase("jrom")) {
            iConfiguredPartRep = 2;
        }
        else if (configuredPartRep.equalsIgnoreCase("java")) {
            iConfiguredPartRep = 1;
        }
        else if (configuredPartRep.equalsIgnoreCase("auto")) {
            iConfiguredPartRep = 3;
        }
        // Resolved Rep
        int iResolvedPartRep = 2;
        if (resolvedPartRep == null) {
            resolvedPartRep = "reserved-field";
        }
        // The resolved representation always follows the configured one
        iResolvedPartRep = iConfiguredPartRep;

        // Started
        boolean fStarted = true;
        if (started == null) {
            started = "true";
        }
        // Any value other than "true" (in any case), for example "yes" or "1", leaves the service
        // stopped. Only a missing -started keeps the default of started.
        if (!started.equalsIgnoreCase("true")) {
            fStarted = false;
        }

        updateGatewayService(homeServerURL,
                              annotatedURL,
                              fAudited,
                              fAuthorized,
                              iConfiguredPartRep,
                              iResolvedPartRep,
                              serviceName,
                              fStarted,
                              UDDIKeyName,
                              UDDIKeyValue,
                              UDDIProviderDesc,
                              UDDIProviderName,
                              UDDITModelName);

        System.out.println(mn + " exit");
    }

    /**
     * Sets a Gateway Service with the given configuration info.
     *
     * @param homeServerURL Bootstrap for home setup
     * @param annotationURL The URL for the service WSDL+ lookup
     * @param fAudited Indicates whether audit is needed
     * @param fAuthorized Indicates if authorization processing is necessary 
     * @param iConfiguredPartRep Indicates the configured service representation for parts
     * @param iResolvedPartRep Indicates the resolved service representation for parts
     * @param serviceName The name of the service. Required!
     * @param fStarted Indicates if the service starts immediately 
     * @param UDDIKeyName The key name value region for UDDI
     * @param UDDIKeyValue The key value region for UDDI
     * @param UDDIProviderDesc The UDDI provider description
     * @param UDDIProviderName The UDDI provider name
     * @param UDDITModelName The UDDI TModel name
     */
    public static void updateGatewayService(String homeServerURL,
                                        String annotationURL,
                                        boolean fAudited,
                                        boolean fAuthorized,
                                        int iConfiguredPartRep,
                                        int iResolvedPartRep,
                                        String serviceName,
                                        boolean fStarted,
                                        String UDDIKeyName,
                                        String UDDIKeyValue,
                                        String UDDIProviderDesc,
                                        String UDDIProviderName,
                                        String UDDITModelName) throws Exception {
        String mn = CLASSNAME + "::updateGatewayService()";
        System.out.println(mn + " entry");

        // Some validity checking
        if (serviceName == null) {
            // This is checked before any defaults or remote calls, so a deployment without a name
            // never reaches the server.
            throw new Exception("The required service name value"
                + " is missing; be sure it is non-null. The service cannot"
                + " be deployed.");
        }

        // Some defaults
        if (homeServerURL == null) {
            // This is the bootstrap URL that every remote operation in this class uses when
            // -homeserverurl is absent.
            homeServerURL = "iiop:///";
        }

        // Default missing strings to empty
        if (annotationURL == null) {
            annotationURL = "";
        }
        if (UDDIKeyName == null) {
            UDDIKeyName = "";
        }
        if (UDDIKeyValue == null) {
            UDDIKeyValue = "";
        }
        if (UDDIProviderDesc == null) {
            UDDIProviderDesc = "";
        }
        if (UDDIProviderName == null) {
            UDDIProviderName = "";
        }
        if (UDDITModelName == null) {
            UDDITModelName = "";
        }

        GatewayConfigHome home = Utility.getGatewayConfigHome(homeServerURL);
        System.out.println(CLASSNAME + ": Obtained GatewayConfigBean home...");

        // Each public operation does its own home lookup and creates its own GatewayConfig. No
        // bean is kept between calls.
        GatewayConfig config = home.create();
        System.out.println(CLASSNAME + ": Obtained GatewayConfig remote interface...");

        GatewayServiceState serviceState = new GatewayServiceState();
        serviceState.setAnnotationURL(annotationURL);
        serviceState.setAudited(fAudited);
        serviceState.setAuthorized(fAuthorized);
        serviceState.setConfiguredPartRep(iConfiguredPartRep);
        serviceState.setResolvedPartRep(iResolvedPartRep);
        serviceState.setServiceName(serviceName);
        serviceState.setStarted(fStarted);
        serviceState.setUDDIProviderKey("");
        serviceState.setUDDIServiceKey("");
        config.setGatewayService(serviceState);
        System.out.println(mn + " exit");
    }

    /**
     * Deploy a Target Service  
     */
    private static void handleTargetRequest(String[] args) throws Exception {
        String mn = CLASSNAME + "::handleTargetRequest()";
        System.out.println(mn + " entry");

        // Process the parameters
        String homeServerURL = BCTUtil.getParameterValue("-homeserverurl", args);
        String identityInfo = BCTUtil.getParameterValue("-identityinfo", args);
        String location = BCTUtil.getParameterValue("-location", args);
        String serviceLocationType = BCTUtil.getParameterValue("-servicelocationtype", args);
        String gatewayServiceName = BCTUtil.getParameterValue("-gatewayservicename", args);
        String targetServiceName = BCTUtil.getParameterValue("-targetservicename", args);
        String targetServiceNamespace = BCTUtil.getParameterValue("-targetservicenamespace", args);
        String started = BCTUtil.getParameterValue("-started", args);

        // Location type: 1 = url, 2 = uddi
        int iServiceLocationType = 1;
        if (serviceLocationType == null) {
            // Without -servicelocationtype the location is treated as a URL (type 1).
            serviceLocationType = "url";
        }
        // Any value other than "url" or "uddi" keeps the url type (1) without an error.
        if (serviceLocationType.equalsIgnoreCase("url")) {
            iServiceLocationType = 1;
        }
        else if (serviceLocationType.equalsIgnoreCase("uddi")) {
            iServiceLocationType = 2;
        }
        if (started == null) {
            started = "true";
        }
        boolean fStarted = true;
        // As for gateway services, only a missing -started or "true" in any case starts the
        // target. "yes" or "1" leave it stopped.
        if (!started.equalsIgnoreCase("true")) {
            fStarted = false;
        }

        updateTargetService(homeServerURL,
                             gatewayServiceName,
                             identityInfo,
                             location,
                             iServiceLocationType,
                             targetServiceName,
                             targetServiceNamespace,
                             fStarted);

        System.out.println(mn + " exit");
    }

    /**
     * Adds a Target service to a Gateway Service.
     *
     * @param homeServerURL Bootstrap for home setup
     * @param gatewayServiceName The name of the service that owns this service.
     * @param identityInfo The identity information for the service
     * @param location The location of the WSDL document of the service
     * @param iServiceLocationType service location type (1 = url, 2 = uddi) of the service
     * @param targetServiceName Target WSDL Service Name  being deployed
     * @param targetServiceNamespace Target WSDL Service Namespace being deployed
     * @param fStarted Indicates if the service starts immediately
     */
    public static void updateTargetService(
                                    String homeServerURL,
                                    String gatewayServiceName,
                                    String identityInfo,
                                    String location,
                                    int iServiceLocationType,
                                    String targetServiceName,
                                    String targetServiceNamespace,
                                    boolean fStarted) throws Exception {
        String mn = CLASSNAME + "::updateTargetService()";
        System.out.println(mn + " entry");

        // Some validity checking
        if (gatewayServiceName == null || location == null) {
            // The gateway service name and WSDL location have no defaults. The target name,
            // namespace and identity info below fall back to empty strings instead.
            throw new Exception("A required parameter is missing; the"
                + " target service cannot be deployed.");
        }

        if (targetServiceName == null) {
            targetServiceName = "";
        }
        if (targetServiceNamespace == null) {
            targetServiceNamespace = "";
        }

        // Some defaults
        if (identityInfo == null) {
            identityInfo = "";
        }

        if (homeServerURL == null) {
            homeServerURL = "iiop:///";
        }

        GatewayConfigHome home = Utility.getGatewayConfigHome(homeServerURL);
        System.out.println(mn + ": Obtained GatewayConfigBean home...");

        GatewayConfig config = home.create();
        System.out.println(mn + ": Obtained GatewayConfig remote interface...");

        TargetServiceState serviceState = new TargetServiceState();

        // The constructor takes the namespace before the name, the reverse of this method's
        // parameter order. Swapping the two arguments would store each value in the other's field.
        TargetServiceLocation serviceLocation =
            new TargetServiceLocation(
            location,
            iServiceLocationType,
            targetServiceNamespace,
            targetServiceName);
        serviceState.setIdentityInfo(identityInfo);
        serviceState.setStarted(fStarted);
        serviceState.setLocation(serviceLocation);

        // Debug
        System.out.println(mn + ": TargetServiceLocation is: " + serviceLocation);

        config.addTargetService(gatewayServiceName, serviceState);
        System.out.println(mn + ": Target service with location ["
            + location + "] added to gateway service named ["
            + gatewayServiceName + "]");
        System.out.println(mn + " exit");
    }
    /**
     * Set channel on a Gateway Service  
     */
    private static void handleSetChannelRequest(String[] args) throws Exception {
        String mn = CLASSNAME + "::handleSetChannelRequest()";
        System.out.println(mn + " entry");

        // Process the parameters
        String homeServerURL = BCTUtil.getParameterValue("-homeserverurl", args);
        String channelName = BCTUtil.getParameterValue("-channelname", args);
        String gatewayServiceName = BCTUtil.getParameterValue("-gatewayservicename", args);

        setChannelForService(homeServerURL,
                             gatewayServiceName,
                             channelName);

        System.out.println(mn + " exit");
    }

    /**
     * Sets a security channel on a Gateway Service
     *  
     *
     * @param homeServerURL Bootstrap for home setup
     * @param gatewayServiceName The name of the service that owns this service.
     * @param channelName The security channel name
     */
    public static void setChannelForService(String homeServerURL,
                                             String gatewayServiceName,
                                             String channelName) throws Exception {
        String mn = CLASSNAME + "::setChannelForService()";
        System.out.println(mn + " entry");

        // Some validity checking
        if (gatewayServiceName == null || channelName == null) {
            // Both the gateway service name and the channel name are required. Only the home URL
            // has a default.
            throw new Exception("A required parameter is missing; the"
                + " channel cannot be added to the Gateway Service.");
        }

        // Some defaults
        if (homeServerURL == null) {
            homeServerURL = "iiop:///";
        }

        GatewayConfigHome home = Utility.getGatewayConfigHome(homeServerURL);
        System.out.println(mn + ": Obtained GatewayConfigBean home...");

        GatewayConfig config = home.create();
        System.out.println(mn + ": Obtained GatewayConfig remote interface...");
        config.addChannelForService(gatewayServiceName, channelName);
        System.out.println(mn + ": Channel named ["
            + channelName + "] added to gateway service named ["
            + gatewayServiceName + "]");
        System.out.println(mn + " exit");
    }

    /**
     * Set filter on a Gateway Service  
     */
    private static void handleSetFilterRequest(String[] args) throws Exception {
        String mn = CLASSNAME + "::handleSetFilterRequest()";
        System.out.println(mn + " entry");

        // Process the parameters
        String homeServerURL = BCTUtil.getParameterValue("-homeserverurl", args);
        String filterName = BCTUtil.getParameterValue("-filtername", args);
        String gatewayServiceName = BCTUtil.getParameterValue("-gatewayservicename", args);

        String position = BCTUtil.getParameterValue("-position", args);
        if (position == null) {
            // Without -position the filter is added at position 0.
            position = "0";
        }
        // A non-numeric -position such as "first" throws NumberFormatException here. main prints
        // it and exits with code 1, and no filter is added.
        int iPosition = Integer.parseInt(position);

        String filterType = BCTUtil.getParameterValue("-filtertype", args);
        if (filterType == null) {
            // Without -filtertype the filter is added as a prefilter.
            filterType = "prefilter";
        }
        boolean fPrefilter = true;
        // Only "postfilter", in any letter case, selects a post-filter. Any other value, including
        // a misspelling, gives a prefilter.
        if (filterType.equalsIgnoreCase("postfilter")) {
            fPrefilter = false;
        }
        setFilterForService(homeServerURL,
                             gatewayServiceName,
                             filterName,
                             iPosition,
                             fPrefilter);

        System.out.println(mn + " exit");
    }

    /**
     * Sets a security filter on a Gateway Service
     * 
     *
     * @param homeServerURL Bootstrap for home setup
     * @param gatewayServiceName The name of the service that owns this service.
     * @param filterName The security filter name
     * @param iPosition Position of the filter within the service
     * @param fPrefilter True if prefilter; false otherwise.
     */
    public static void setFilterForService(String homeServerURL,
                                             String gatewayServiceName,
                                             String filterName,
                                             int iPosition,
                                             boolean fPrefilter) throws Exception {
        String mn = CLASSNAME + "::setfilterForService()";
        System.out.println(mn + " entry");

        // Some validity checking
        if (gatewayServiceName == null || filterName == null) {
            // Both the gateway service name and the filter name are required. Position and filter
            // type are already defaulted by the caller.
            throw new Exception("A required parameter is missing; the"
                + " filter cannot be added to the Gateway Service.");
        }

        // Some defaults
        if (homeServerURL == null) {
            homeServerURL = "iiop:///";
        }

        GatewayConfigHome home = Utility.getGatewayConfigHome(homeServerURL);
        System.out.println(mn + ": Obtained GatewayConfigBean home...");

        GatewayConfig config = home.create();
        System.out.println(mn + ": Obtained GatewayConfig remote interface...");
        config.addFilterForService(gatewayServiceName, filterName, iPosition, fPrefilter);
        System.out.println(mn + ": Channel named ["
            + filterName + "] added to gateway service named ["
            + gatewayServiceName + "]");
        System.out.println(mn + " exit");
    }

     /**
      * Query Gateway Service to see its existence  
      */
    public static boolean queryGatewayService(String homeServerURL, String gatewayServiceName)
        throws Exception {
        String mn = CLASSNAME + "::queryGatewayService()";
        System.out.println(mn + " entry");

        // This stays false when the name is null. A null name is reported as "not present" without
        // contacting the server.
        boolean fReturn = false;

        // Only if the input parms are not null
        if (gatewayServiceName != null) {
            // Some defaults
            if (homeServerURL == null) {
                homeServerURL = "iiop:///";
            }

            GatewayConfigHome home = Utility.getGatewayConfigHome(homeServerURL);
            System.out.println(mn + ": Obtained GatewayConfigBean home...");

            GatewayConfig config = home.create();
            System.out.println(mn + ": Obtained GatewayConfig remote interface...");
            String[] allServices = config.getGatewayServiceNames();
            for (int i = 0; i < allServices.length; i++) {
                // The comparison is exact and case-sensitive: "Orders" and "orders" count as
                // different services. The search stops at the first match.
                if (allServices[i].equals(gatewayServiceName)) {
                    fReturn = true;
                    break;
                }
            }
        }

        System.out.println(mn + " exit");
        return fReturn;
    }

    /**
     * Query Filter to see its existence  
     */
    public static boolean queryFilter(String homeServerURL, String filterName) throws Exception {
        String mn = CLASSNAME + "::queryFilter()";
        System.out.println(mn + " entry");

        // This stays false when the name is null, and no remote call is made in that case.
        boolean fReturn = false;

        // Only if the input parms are not null
        if (filterName != null) {
            // Some defaults
            if (homeServerURL == null) {
                homeServerURL = "iiop:///";
            }

            GatewayConfigHome home = Utility.getGatewayConfigHome(homeServerURL);
            System.out.println(mn + ": Obtained GatewayConfigBean home...");

            GatewayConfig config = home.create();
            System.out.println(mn + ": Obtained GatewayConfig remote interface...");
            String[] allFilters = config.getFilterNames();
            for (int i = 0; i < allFilters.length; i++) {
                // The comparison is exact and case-sensitive, and the search stops at the first
                // matching filter name.
                if (allFilters[i].equals(filterName)) {
                    fReturn = true;
                    break;
                }
            }
        }

        System.out.println(mn + " exit");
        return fReturn;
    }

    /**
     * Query Channel to see its existence  
     */
    public static boolean queryChannel(String homeServerURL, String channelName) throws Exception {
        String mn = CLASSNAME + "::queryChannel()";
        System.out.println(mn + " entry");

        // This stays false when the name is null, and no remote call is made in that case.
        boolean fReturn = false;

        // Only if the input parms are not null
        if (channelName != null) {
            // Some defaults
            if (homeServerURL == null) {
                homeServerURL = "iiop:///";
            }

            GatewayConfigHome home = Utility.getGatewayConfigHome(homeServerURL);
            System.out.println(mn + ": Obtained GatewayConfigBean home...");

            GatewayConfig config = home.create();
            System.out.println(mn + ": Obtained GatewayConfig remote interface...");
            String[] allChannels = config.getChannelNames();
            for (int i = 0; i < allChannels.length; i++) {
                // The comparison is exact and case-sensitive, and the search stops at the first
                // matching channel name.
                if (allChannels[i].equals(channelName)) {
                    fReturn = true;
                    break;
                }
            }
        }

        System.out.println(mn + " exit");
        return fReturn;
    }

    /**
     * Delete Gateway Service  
     */
    public static void removeGatewayService(String homeServerURL, String gatewayServiceName)
        throws Exception {
        String mn = CLASSNAME + "::removeGatewayService()";
        System.out.println(mn + " entry");

        boolean fReturn = false;

        // Only if the input parms are not null
        if (gatewayServiceName != null) {
            // Some defaults
            if (homeServerURL == null) {
                homeServerURL = "iiop:///";
            }

            // This is reached only with a non-null name. A null name returns quietly, with no
            // remote call and no error.
            GatewayConfigHome home = Utility.getGatewayConfigHome(homeServerURL);
            System.out.println(mn + ": Obtained GatewayConfigBean home...");

            GatewayConfig config = home.create();
            System.out.println(mn + ": Obtained GatewayConfig remote interface...");
            config.removeGatewayService(gatewayServiceName, true);
        }

        System.out.println(mn + " exit");
    }
    /**
     * getTargetServiceDetails return a String array of 4 strings ie [ location, servicename, servicenamespace, TargetServiceLocationType ]
     * 
     */
    public static String[] getTargetServiceDetails(
                                        String homeServerURL,
                                        String gatewayServiceName,
                                        String targetWSDLLocation)
                                        throws Exception {
        String mn = CLASSNAME + "::getTargetServiceDetails()";
        System.out.println(mn + " entry");

        TargetServiceLocation tslReturn = null;

        // Some defaults
        if (homeServerURL == null) {
            homeServerURL = "iiop:///";
        }

        // With a null gateway service name nothing is looked up and the method returns null.
        if (gatewayServiceName != null) {
            // First check if the asociated service is indeed present
            if (queryGatewayService(homeServerURL, gatewayServiceName)) {
                GatewayConfigHome home = Utility.getGatewayConfigHome(homeServerURL);
                System.out.println(mn + ": Obtained GatewayConfigBean home...");

                GatewayConfig config = home.create();
                System.out.println(mn + ": Obtained GatewayConfig remote interface...");
                TargetServiceLocation[] arrTsl =
                    config.getTargetServiceLocations(gatewayServiceName);
                // A null array from the server is treated like an empty one, so the method returns
                // null instead of failing.
                for (int i = 0; arrTsl != null && i < arrTsl.length; i++) {
                    //Go find it
                    if (arrTsl[i].serviceLocation.equals(targetWSDLLocation)) {
                        tslReturn = arrTsl[i];
                    }
                }
            }

        }
        // Construct the string array to return
        String[] returnArray = null;
        if (tslReturn != null) {
            returnArray = new String[4];
            returnArray[TARGETSERVICELOCATION] = tslReturn.serviceLocation;
            returnArray[TARGETSERVICENAME] = tslReturn.serviceName;
            returnArray[TARGETSERVICENAMESPACE] = tslReturn.serviceNamespace;
            // This reverses the mapping in handleTargetRequest (url = 1, uddi = 2). Any other
            // stored code is reported as "unknown" instead of failing.
            switch (tslReturn.serviceLocationType) {
                case 1 :
                    {
                        returnArray[TARGETSERVICELOCTYPE] = "url";
                        break;
                    }
                case 2 :
                    {
                        returnArray[TARGETSERVICELOCTYPE] = "uddi";
                        break;
                    }
                default :
                    {
                        returnArray[TARGETSERVICELOCTYPE] = "unknown";
                    }
            }
        }
        System.out.println(mn + " exit");
        return returnArray;
    }
    /**
     * Prints the usage message.
     *
     */

    private static void prompt() {
        String mn = CLASSNAME + "::prompt0(): "; //followed by message
        String msg = null;

        FormatBCTNLSMessage flns = Utility.getFormatBCTNLSMessage();
        // The message key is also passed as the first insert value, followed by the method tag and
        // the class name.
        msg =
            flns.formatMessage(
                "BCT_WS_WSGWUTIL0041",
                new Object[] { "BCT_WS_WSGWUTIL0041", mn, CLASSNAME });
        BCTUtil.printOut(msg);
    }
}
