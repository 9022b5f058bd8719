/*
 * Collects fields of the platform Build record into a JSON object and hands it to AIR as a single
 * string. The constants below are the JSON keys the caller sees. If building the JSON fails
 * partway, whatever was added so far is still sent.
 */
package net.renroria.ane.DeviceInfo;

import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDeviceInfoFunction implements FREFunction {
    public static final String ANE_TAG = "AirDeviceInfoANE";

    /**
     * JSON key names; renaming one changes the field name AIR receives.
     */
    public static final String SDK_INT = "sdk-int";
    public static final String RELEASE = "release";
    public static final String BOARD = "board";
    public static final String BOOTLOADER = "bootloader";
    public static final String BRAND = "brand";
    public static final String DISPLAY = "display";
    public static final String HARDWARE = "hardware";
    public static final String HOST = "host";
    public static final String ID = "id";
    public static final String MANUFACTURER = "manufacturer";
    public static final String MODEL = "model";
    public static final String PRODUCT = "product";
    public static final String SERIAL = "serial";
    public static final String TAGS = "tags";

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects) {
        FREObject result = null;
        JSONObject deviceInfo = new JSONObject();

        // JSONObject.put with a null value removes the key, so any Build field that is null on the
        // device is absent from the JSON rather than present as null.
        try {
            deviceInfo.put(SDK_INT, Build.VERSION.SDK_INT);
            deviceInfo.put(RELEASE, Build.VERSION.RELEASE);
            deviceInfo.put(BOARD, Build.BOARD);
            deviceInfo.put(BOOTLOADER, Build.BOOTLOADER);
            deviceInfo.put(BRAND, Build.BRAND);
            deviceInfo.put(DISPLAY, Build.DISPLAY);
            deviceInfo.put(HARDWARE, Build.HARDWARE);
            deviceInfo.put(HOST, Build.HOST);
            deviceInfo.put(ID, Build.ID);
            deviceInfo.put(MANUFACTURER, Build.MANUFACTURER);
            deviceInfo.put(MODEL, Build.MODEL);
            deviceInfo.put(PRODUCT, Build.PRODUCT);
            deviceInfo.put(SERIAL, Build.SERIAL);
            deviceInfo.put(TAGS, Build.TAGS);
        } catch (JSONException e) {
            // This log goes through AirDeviceInfoExtension.log, so it reaches AIR only when a
            // context is set.
            AirDeviceInfoExtension.log(ANE_TAG + "Device Info json creation failed");
        }

        try {
            // AIR receives JSON text that it must parse itself; the key order is not fixed. On a
            // wrong-thread error, null is returned.
            result = FREObject.newObject(deviceInfo.toString());
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        }
        return result;
    }
}
