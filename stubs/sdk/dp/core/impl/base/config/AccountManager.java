// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the signed-in account; nobody signs
// in here, so there is no token.
package sdk.dp.core.impl.base.config;

public final class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public String getAccessToken() {
        return "";
    }
}
