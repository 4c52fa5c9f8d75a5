package app.device.rom.checks;

/** The ROM checks of {@link app.device.rom.check.RomChecks}, under the names that BuildValueReader calls. */
public final class RomChecks {

    public static boolean isRomOne() {
        return app.device.rom.check.RomChecks.INSTANCE.isFirstRom();
    }

    public static boolean isRomTwo() {
        return app.device.rom.check.RomChecks.INSTANCE.isSecondRom();
    }

    public static boolean isRomThree() {
        return app.device.rom.check.RomChecks.INSTANCE.isThirdRom();
    }

    public static boolean isRomFour() {
        return app.device.rom.check.RomChecks.INSTANCE.isFourthRom();
    }
}
