package com.ibm.bct.ws.cw;

import java.util.Hashtable;

/**
 * A task that a task host runs with its parameters and context.
 */
public interface IBCTWSTask
{
    void process(Hashtable paramsHT, BCTWSContext ctx);
}
