package com.ibm.bct.ws.cw;

import java.util.Arrays;

/**
 * An unchecked failure of a task, made from a message key and its inserts.
 */
public class BCTWSCWRuntimeException extends RuntimeException
{
    public BCTWSCWRuntimeException(String key, Object[] inserts)
    {
        super(key + " " + Arrays.toString(inserts));
    }
}
