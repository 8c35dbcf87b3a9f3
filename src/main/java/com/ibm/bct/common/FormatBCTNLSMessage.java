package com.ibm.bct.common;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Formats the messages of a resource bundle, putting the inserts in by position.
 */
public class FormatBCTNLSMessage
{
    private ResourceBundle bundle;

    public FormatBCTNLSMessage(String bundleName)
    {
        bundle = ResourceBundle.getBundle(bundleName);
    }

    public String formatMessage(String key, Object[] inserts)
    {
        return MessageFormat.format(bundle.getString(key), inserts);
    }
}
