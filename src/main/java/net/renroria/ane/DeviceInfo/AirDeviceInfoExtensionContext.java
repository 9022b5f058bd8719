/*
 * Exposes one native function, getDeviceInfo, to AIR and clears the extension's static context
 * when disposed.
 */
package net.renroria.ane.DeviceInfo;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class AirDeviceInfoExtensionContext extends FREContext {

    @Override
    public void dispose() {
        AirDeviceInfoExtension.freContext = null;
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        AirDeviceInfoExtension.log("AirDeviceInfoANEMap Functions");
        // A new map and a new function instance are built on each call.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put("getDeviceInfo", new GetDeviceInfoFunction());
        return functionMap;
    }
}
