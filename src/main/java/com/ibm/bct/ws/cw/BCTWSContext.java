package com.ibm.bct.ws.cw;

/**
 * The context a task host hands to each task it runs.
 */
public class BCTWSContext
{
}
