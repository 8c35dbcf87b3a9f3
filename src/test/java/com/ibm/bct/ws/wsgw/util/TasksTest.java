/*
 * Runs the three IBCTWSTask implementations the way a task host does: it passes a Hashtable whose
 * keys have no leading "-", along with a new BCTWSContext. It then checks the result through the
 * DeployService queries. The class starts its own gateway through DeployJobsTest.startGateway, so
 * it can run alone.
 */
package com.ibm.bct.ws.wsgw.util;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ibm.bct.ws.cw.BCTWSCWRuntimeException;
import com.ibm.bct.ws.cw.BCTWSContext;

import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

public class TasksTest
{
    static String url;

    @BeforeClass
    public static void startGatewayStandIn() throws Exception
    {
        url = DeployJobsTest.startGateway();
    }

    private static Hashtable params(String... keysAndValues)
    {
        // Every parameter table gets homeserverurl, so each task reaches this class's gateway.
        Hashtable params = new Hashtable();
        params.put("homeserverurl", url);
        // The arguments are read as key, value pairs; an odd count would throw
        // ArrayIndexOutOfBoundsException when the last value is read.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    @Test
    public void channelTaskDeploysChannel() throws Exception
    {
        new DeployWSGWChannelBCTWSTask().process(params("channelname", "tc1", "channelhomename", "h1",
            "channelendpointurl", "http://localhost/tc1"), new BCTWSContext());
        assertTrue(DeployService.queryChannel(url, "tc1"));
    }

    @Test
    public void filterTaskDeploysFilter() throws Exception
    {
        new DeployWSGWFilterBCTWSTask().process(params("filtername", "tf1", "filterhomename", "fh1"), new BCTWSContext());
        assertTrue(DeployService.queryFilter(url, "tf1"));
    }

    @Test
    public void serviceTaskDeploysGatewayService() throws Exception
    {
        new DeployWSGWServiceBCTWSTask().process(params("actions", "gatewayservice", "gatewayservicename", "ts1"), new BCTWSContext());
        assertTrue(DeployService.queryGatewayService(url, "ts1"));
    }

    @Test
    public void failingTaskThrowsWithTheOriginalMessage()
    {
        // The channelname parameter is left out, so the channel task fails.
        BCTWSCWRuntimeException e = assertThrows(BCTWSCWRuntimeException.class,
            () -> new DeployWSGWChannelBCTWSTask().process(params("channelhomename", "h1", "channelendpointurl", "u"), new BCTWSContext()));
        assertTrue(e.getMessage(), e.getMessage().contains("BCT_WS_CW0001"));
        // BCTWSCWRuntimeException builds its message from the key followed by Arrays.toString of
        // the inserts, so this text is expected among the inserts.
        assertTrue(e.getMessage(), e.getMessage().contains("The channel cannot be deployed."));
    }
}
