// Stand-in for the ByteDance content SDK's video player, which no registry serves: the player
// version that content requests report; no player library is there.
package sdk.media.player.core;

public final class PlayerInfo {
    private PlayerInfo() {
    }

    public static String getVodVersion() {
        return "";
    }
}
