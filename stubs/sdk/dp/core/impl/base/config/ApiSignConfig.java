// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the partner id and key that requests
// are signed with; the host app's SDK set-up would give them, and none is there.
package sdk.dp.core.impl.base.config;

public final class ApiSignConfig {
    public static String partner = "";
    public static String secureKey = "";

    private ApiSignConfig() {
    }
}
