package com.ibm.bct.common;

/**
 * Command line helpers shared by the deployment utilities.
 */
public class BCTUtil
{
    /**
     * Returns the argument that follows the flag <code>name</code>; "" when the flag is the last
     * argument or is followed by another flag; null when the flag is absent.
     */
    public static String getParameterValue(String name, String[] args)
    {
        for (int i = 0; i < args.length; i++) {
            if (name.equals(args[i])) {
                if (i + 1 == args.length || args[i + 1].startsWith("-")) {
                    return "";
                }
                return args[i + 1];
            }
        }
        return null;
    }

    public static void printOut(String msg)
    {
        System.out.println(msg);
    }
}
