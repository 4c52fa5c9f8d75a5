package app.config.xml;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.device.rom.checks.RomChecks;

public class BuildValueReader {

    // Decoded once when the class loads; the results are not kept.
    static {
        app.codec.bytes.ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(new byte[]{}, 160);
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 199);
        swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 51);
        app.codec.bytes.ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(new byte[]{}, 218);
    }

    public Method buildMethod;
    public String getRomValue() {

        String key = "";
        if(RomChecks.isRomOne()) {
            key = app.codec.bytes.ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(new byte[]{}, 176);
        }
        if(RomChecks.isRomTwo()) {
            key = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 151);
        }
        if(RomChecks.isRomThree()) {
            key = app.codec.bytes.ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(new byte[]{}, 149);
        }
        if(RomChecks.isRomFour()) {
            key = swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 12);
        }
        String value = "";
        if (buildMethod == null) {
            synchronized (this) {
                if (buildMethod == null) {
                    Method declaredMethod = null;

                    try {
                        declaredMethod = Build.class.getDeclaredMethod(app.codec.bytes.ByteStringDecoder.StringDecoder.Base64Decoder.decodeWithKey(new byte[]{}, 128), String.class);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }

                    if (declaredMethod != null) {
                        declaredMethod.setAccessible(true);
                        buildMethod = declaredMethod;
                    }
                }
            }
        }

        if (buildMethod != null) {
            try {
                value = (String) buildMethod.invoke(null, key);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            if (value == null) {
                value = "";
            }
        }

        if (TextUtils.isEmpty(value) || swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 56).equals(value)) {
            return "";
        } else {
            return value;
        }
    }

}
