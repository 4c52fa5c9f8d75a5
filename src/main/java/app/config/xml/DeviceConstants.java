package app.config.xml;

import app.logging.core.base.log.factory.Logs;

public class DeviceConstants {

    public static int counter;
    public static Logs.Logger decoder = Logs.createAIO(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(new byte[]{}, 232));

}
