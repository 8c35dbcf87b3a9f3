/*
 * Captures what each usage prompt prints, then checks two things: no {n} placeholder is left
 * unfilled, and the expected message keys, class name and option names all appear. DeployService's
 * usage text is formatted directly from message BCT_WS_WSGWUTIL0041 rather than printed.
 */
package com.ibm.bct.ws.wsgw.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class UsageMessagesTest
{
    private static String promptOf(Runnable prompt)
    {
        // System.out is swapped for a buffer that flushes on every write, and the finally block
        // puts the original stream back even when the prompt throws.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            prompt.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    private static void assertNames(String usage, String... words)
    {
        // (?s) lets "." match line breaks, so text spread over several lines is searched; the
        // pattern only catches single-digit inserts such as {0} through {9}.
        assertFalse(usage, usage.matches("(?s).*\\{\\d\\}.*"));
        for (String word : words) {
            assertTrue(word + " in " + usage, usage.contains(word));
        }
    }

    @Test
    public void usageMessagesFillEveryInsertAndNameTheOptions()
    {
        assertNames(promptOf(DeployChannel::prompt), "BCT_WS_WSGWUTIL0021", "BCT_WS_WSGWUTIL0022", DeployChannel.class.getName(),
            "-channelname", "-channelhomename", "-channelendpointurl", "-homeserverurl", "-replycontextname", "-replycontextvalue", "-startstate");
        assertNames(promptOf(DeployFilter::prompt), "BCT_WS_WSGWUTIL0061", "BCT_WS_WSGWUTIL0062", DeployFilter.class.getName(),
            "-filtername", "-filterhomename", "-homeserverurl", "-startstate");
        // The three inserts are the key itself, "prompt0" and the class name.
        assertNames(Utility.getFormatBCTNLSMessage().formatMessage("BCT_WS_WSGWUTIL0041",
                new Object[] {"BCT_WS_WSGWUTIL0041", "prompt0", DeployService.class.getName()}),
            "BCT_WS_WSGWUTIL0041", DeployService.class.getName(), "-actions", "gatewayservice", "targetservice", "setchannel",
            "setfilter", "setuddi", "-gatewayservicename", "-location", "-servicelocationtype", "-channelname", "-filtername",
            "-position", "-filtertype");
    }
}
