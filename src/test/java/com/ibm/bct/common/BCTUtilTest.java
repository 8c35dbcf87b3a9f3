/*
 * Checks the three outcomes of BCTUtil.getParameterValue on one array: the following value, ""
 * when the flag is last or followed by another flag, and null for an absent flag.
 */
package com.ibm.bct.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BCTUtilTest
{
    @Test
    public void getParameterValueTellsValueFlagWithoutValueAndAbsentFlag()
    {
        String[] args = {"-?", "-channelname", "c1", "-startstate"};
        assertEquals("c1", BCTUtil.getParameterValue("-channelname", args));
        // "-?" counts as a flag without a value because the next argument, "-channelname", starts
        // with "-".
        assertEquals("", BCTUtil.getParameterValue("-?", args));
        assertEquals("", BCTUtil.getParameterValue("-startstate", args));
        assertNull(BCTUtil.getParameterValue("-filtername", args));
    }
}
