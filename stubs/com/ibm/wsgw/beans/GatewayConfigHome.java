// Stand-in for the gateway server's remote configuration home, with only the member the
// deployment utilities call.
package com.ibm.wsgw.beans;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface GatewayConfigHome extends Remote
{
    GatewayConfig create() throws RemoteException;
}
