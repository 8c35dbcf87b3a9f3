/*
 * Runs the DeployChannel, DeployFilter and DeployService command line entry points against one
 * in-memory gateway started once for the class, then reads the outcome back through the
 * DeployService query methods. Every test shares that gateway and nothing is cleared between
 * tests, so each test uses its own names (c1, f1, s1, s2 and so on); reusing a name across tests
 * would make results depend on test order. The refusal tests also confirm that a rejected call
 * leaves nothing deployed.
 */
package com.ibm.bct.ws.wsgw.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ibm.wsgw.beans.GatewayConfigServer;

import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;

public class DeployJobsTest
{
    static String url;

    /** Starts the gateway stand-in on a free loopback port and returns its provider URL. */
    static String startGateway() throws Exception
    {
        // Port 0 lets the operating system pick a free port. The socket is closed at the end of
        // the try block, before the registry is created, so that the registry can bind the same
        // port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // GatewayConfigServer.start creates an RMI registry on the port and binds
        // GatewayConfigBean there. TasksTest also calls this, each time on a new port, so both
        // classes can run in one JVM.
        GatewayConfigServer.start(port);
        return "iiop://localhost:" + port + "/";
    }

    @BeforeClass
    public static void startGatewayStandIn() throws Exception
    {
        // Shared by all tests in the class; the gateway keeps its configuration for the life of
        // the JVM.
        url = startGateway();
    }

    /**
     * Appends "-homeserverurl" and the URL to the given arguments; for example, ("-actions",
     * "setuddi") becomes four arguments.
     */
    private static void deployService(String... args) throws Exception
    {
        String[] all = new String[args.length + 2];
        System.arraycopy(args, 0, all, 0, args.length);
        all[args.length] = "-homeserverurl";
        all[args.length + 1] = url;
        DeployService.processActions(all);
    }

    @Test
    public void deployChannel() throws Exception
    {
        DeployChannel.processActions(new String[] {"-channelname", "c1", "-channelhomename", "h1",
            "-channelendpointurl", "http://localhost/c1", "-homeserverurl", url});
        // c2 was never deployed, so the false result shows that queryChannel matches on the name.
        assertTrue(DeployService.queryChannel(url, "c1"));
        assertFalse(DeployService.queryChannel(url, "c2"));
    }

    @Test
    public void deployFilter() throws Exception
    {
        DeployFilter.processActions(new String[] {"-filtername", "f1", "-filterhomename", "fh1", "-homeserverurl", url});
        assertTrue(DeployService.queryFilter(url, "f1"));
        assertFalse(DeployService.queryFilter(url, "f2"));
    }

    @Test
    public void deployAndRemoveGatewayService() throws Exception
    {
        // The gateway service must exist before removal, because removing a name that is not
        // deployed makes the server throw.
        deployService("-actions", "gatewayservice", "-gatewayservicename", "s1");
        assertTrue(DeployService.queryGatewayService(url, "s1"));
        DeployService.removeGatewayService(url, "s1");
        assertFalse(DeployService.queryGatewayService(url, "s1"));
    }

    @Test
    public void deployTargetService() throws Exception
    {
        // s2 has to exist first: the last assertion in setChannelAndFilterAttachOnlyWhatIsDeployed
        // expects targetservice on an undeployed service to fail.
        deployService("-actions", "gatewayservice", "-gatewayservicename", "s2");
        deployService("-actions", "targetservice", "-gatewayservicename", "s2", "-location", "http://localhost/t.wsdl",
            "-servicelocationtype", "uddi", "-targetservicename", "T", "-targetservicenamespace", "urn:t");
        // The details come back in this order: location, service name, namespace, location type.
        assertArrayEquals(new String[] {"http://localhost/t.wsdl", "T", "urn:t", "uddi"},
            DeployService.getTargetServiceDetails(url, "s2", "http://localhost/t.wsdl"));
        // No -servicelocationtype is given here, so the location type reads back as "url".
        deployService("-actions", "targetservice", "-gatewayservicename", "s2", "-location", "http://localhost/u.wsdl");
        assertEquals("url", DeployService.getTargetServiceDetails(url, "s2", "http://localhost/u.wsdl")[DeployService.TARGETSERVICELOCTYPE]);
    }

    @Test
    public void setChannelAndFilterAttachOnlyWhatIsDeployed() throws Exception
    {
        // Registers c3 and f3 through the library methods directly, without going through command
        // line parsing, so that setchannel and setfilter have something to attach.
        DeployChannel.addNewChannelInstance(url, "c3", "h3", "http://localhost/c3", null, null, null);
        DeployFilter.addNewFilterInstance(url, "f3", "fh3", null);
        deployService("-actions", "gatewayservice", "-gatewayservicename", "s3");
        deployService("-actions", "setchannel", "-gatewayservicename", "s3", "-channelname", "c3");
        // The server inserts filters with List.add(position, name), so position 0 fits the still
        // empty postfilter list.
        deployService("-actions", "setfilter", "-gatewayservicename", "s3", "-filtername", "f3", "-position", "0", "-filtertype", "postfilter");

        // Each of these calls names a channel, filter or gateway service that was never deployed,
        // and the server answers with a RemoteException.
        assertThrows(Exception.class, () -> deployService("-actions", "setchannel", "-gatewayservicename", "s3", "-channelname", "never"));
        assertThrows(Exception.class, () -> deployService("-actions", "setfilter", "-gatewayservicename", "s3", "-filtername", "never"));
        assertThrows(Exception.class, () -> deployService("-actions", "setchannel", "-gatewayservicename", "never", "-channelname", "c3"));
        assertThrows(Exception.class, () -> deployService("-actions", "targetservice", "-gatewayservicename", "never", "-location", "x"));
    }

    @Test
    public void actionsMustBeOneOfTheFive() throws Exception
    {
        // setuddi succeeds without -gatewayservicename.
        deployService("-actions", "setuddi");
        // A call without -actions, and a call with an action outside the five ("deploy"), are both
        // refused, and s4 is left undeployed.
        assertThrows(Exception.class, () -> deployService("-gatewayservicename", "s4"));
        assertThrows(Exception.class, () -> deployService("-actions", "deploy", "-gatewayservicename", "s4"));
        assertFalse(DeployService.queryGatewayService(url, "s4"));
    }

    @Test
    public void missingRequiredOptionIsRefused() throws Exception
    {
        // Each call leaves out exactly one required option: -channelendpointurl, -filterhomename,
        // -gatewayservicename, -location, -channelname and -filtername, in that order.
        assertThrows(Exception.class, () -> DeployChannel.processActions(new String[] {"-channelname", "c5", "-channelhomename", "h5", "-homeserverurl", url}));
        assertThrows(Exception.class, () -> DeployFilter.processActions(new String[] {"-filtername", "f5", "-homeserverurl", url}));
        assertThrows(Exception.class, () -> deployService("-actions", "gatewayservice"));
        assertThrows(Exception.class, () -> deployService("-actions", "targetservice", "-gatewayservicename", "s5"));
        assertThrows(Exception.class, () -> deployService("-actions", "setchannel", "-gatewayservicename", "s5"));
        assertThrows(Exception.class, () -> deployService("-actions", "setfilter", "-gatewayservicename", "s5"));
        assertFalse(DeployService.queryChannel(url, "c5"));
        assertFalse(DeployService.queryFilter(url, "f5"));
    }

    @Test
    public void nonNumericPositionIsRefused() throws Exception
    {
        DeployFilter.addNewFilterInstance(url, "f6", "fh6", null);
        deployService("-actions", "gatewayservice", "-gatewayservicename", "s6");
        // The test expects NumberFormatException itself, not wrapped, when -position is "first".
        assertThrows(NumberFormatException.class,
            () -> deployService("-actions", "setfilter", "-gatewayservicename", "s6", "-filtername", "f6", "-position", "first"));
    }
}
