/*
 * Gives JavaScript two services. The first decodes a QR code from an image path and sends the
 * result to one of two callbacks. The second streams light-sensor readings as "lightSensor" device
 * events between startListeningLight and stopListeningLight.
 */
package com.ralrerel.hcreactcontainer.ecodeqrcode;

import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.e;

public class EncodePhotoQRCodeModule extends ReactContextBaseJavaModule {


    public EncodePhotoQRCodeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }


    @ReactMethod
    public void parseQRcodeValue(String path, Callback error, Callback success){
        try {
            // The image is decoded before the path is checked, and a decoder result of "-1" is
            // treated as failure.
            final String value = QRCodeDecoder.decode(path);

            if (TextUtils.isEmpty(path) || value.equals("-1")){
                // Failures reach JavaScript only as the string "-1", with no cause attached.
                error.invoke("-1");
            }else{
                success.invoke(value);
            }
        }catch (e ignored){
            error.invoke("-1");
        }

    }



    @ReactMethod
    public void startListeningLight(){
        // 开启光感监听
        QRCodeDecoder.LightSensorListener listener = new QRCodeDecoder.LightSensorListener() {
            @Override
            public void onLightChanged(final String value) {
                // Each reading is emitted as a string to JavaScript listeners of the "lightSensor"
                // event.
                EncodePhotoQRCodeModule.this.getReactApplicationContext()
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("lightSensor", value);
            }
        };
        QRCodeDecoder.startListening(getCurrentActivity(),listener);
    }

    @ReactMethod
    public void stopListeningLight(){
        QRCodeDecoder.stopListening();
    }

    @Override
    public String getName() {
        return "EncodePhotoQRCodeModule";
    }
}
