/*
 * Entry point of the device-info extension. It keeps the context it creates in a static field and
 * offers a log helper that sends messages to AIR as "LOGGING" status events.
 */
package net.renroria.ane.DeviceInfo;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AirDeviceInfoExtension implements FREExtension {

    public static FREContext freContext;

    public static void log( String message ) {
        // Nothing is sent when there is no context or the message is null.
        if (freContext != null && message != null) {
            freContext.dispatchStatusEventAsync("LOGGING", message);
        }
    }

    @Override
    public FREContext createContext(String contextType) {
        log("AirDeviceInfoANECreate context");
        // Stored statically so that log() and the context's dispose() can reach it.
        AirDeviceInfoExtension.freContext = new AirDeviceInfoExtensionContext();
        return freContext;
    }

    @Override
    public void dispose() {
        freContext = null;
    }

    @Override
    public void initialize() {
        log("AirDeviceInfoANEInitialize");
    }
}
