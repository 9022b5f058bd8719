/*
 * Loads AirDeviceInfoExtension through Host and checks that getDeviceInfo returns a JSON object of
 * 14 fields matching android.os.Build. It also checks that its log reaches the context as a status
 * event only until the host disposes it.
 */
package net.renroria.ane.DeviceInfo;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.Host;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AirDeviceInfoExtensionTest {

    @Test
    public void returnsTheBuildFieldsAndLogsOnlyWhileTheContextLives() throws Exception {
        Host host = new Host();
        FREContext context = host.load(AirDeviceInfoExtension.class.getName());

        JSONObject info = new JSONObject(host.call("getDeviceInfo", "").getAsString());
        assertEquals(14, info.length());
        assertEquals(35, info.getInt(GetDeviceInfoFunction.SDK_INT));
        assertEquals(Build.VERSION.RELEASE, info.getString(GetDeviceInfoFunction.RELEASE));
        assertEquals(Build.DISPLAY, info.getString(GetDeviceInfoFunction.DISPLAY));
        assertEquals(Build.HOST, info.getString(GetDeviceInfoFunction.HOST));
        assertEquals(Build.ID, info.getString(GetDeviceInfoFunction.ID));
        assertEquals(Arrays.asList("LOGGING AirDeviceInfoANEMap Functions"), context.events);

        host.dispose();
        // Logging after dispose must add no event, so the count stays at the one event from load.
        AirDeviceInfoExtension.log("after dispose");
        assertEquals(1, context.events.size());
    }
}
