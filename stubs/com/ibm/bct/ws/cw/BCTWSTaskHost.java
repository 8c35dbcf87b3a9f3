// Stand-in for the task host: an example that runs one task the way a host does.
// Run: java com.ibm.bct.ws.cw.BCTWSTaskHost <task class> key=value ...
package com.ibm.bct.ws.cw;

import java.util.Hashtable;

public class BCTWSTaskHost
{
    public static void main(String[] args) throws Exception
    {
        IBCTWSTask task = (IBCTWSTask) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        Hashtable params = new Hashtable();
        for (int i = 1; i < args.length; i++) {
            int equals = args[i].indexOf('=');
            params.put(args[i].substring(0, equals), args[i].substring(equals + 1));
        }
        try {
            task.process(params, new BCTWSContext());
        } catch (BCTWSCWRuntimeException e) {
            System.out.println("Task failed: " + e.getMessage());
            System.exit(1);
        }
    }
}
