/*
 * Supplies host and path settings; getApiBaseUrl picks the debug or release host by isDebug and
 * appends the relative path.
 */
package com.dalmenia.baseutilslibrary.network.provider;

public interface JApiConfigProvider {

    boolean isDebug();

    String getReleaseHost();

    String getDebugHost();

    String getApiRelativePath();

    default String getApiBaseUrl() {
        return (isDebug() ? getDebugHost() : getReleaseHost()) + getApiRelativePath();
    }

}
