// Plain stand-in for the start-up SDK's plugin (SdkPlugin); not the real library.
package com.sdk.plugin;

public class SdkPlugin {
    public SdkPlugin() {
    }
}
