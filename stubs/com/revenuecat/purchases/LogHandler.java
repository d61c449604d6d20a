// Stands in for the purchases SDK's LogHandler: v verbose, d debug, i info, w warn, e error.
package com.revenuecat.purchases;

public interface LogHandler {
    void v(String tag, String message);

    void d(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void e(String message, Throwable throwable);
}
