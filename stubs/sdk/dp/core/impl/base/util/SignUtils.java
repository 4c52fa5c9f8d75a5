// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the signature that its requests carry:
// SHA-1 of the nonce, key and timestamp in sorted order, as hex.
package sdk.dp.core.impl.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

public final class SignUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    private SignUtils() {
    }

    public static String getSalt() {
        return randomHex(8);
    }

    public static String nonce() {
        return randomHex(8);
    }

    public static String sign(String nonce, String key, String timestamp) {
        String[] parts = {nonce == null ? "" : nonce, key == null ? "" : key, timestamp == null ? "" : timestamp};
        Arrays.sort(parts);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((parts[0] + parts[1] + parts[2]).getBytes(StandardCharsets.UTF_8));
            return hex(digest);
        } catch (Exception e) {
            return "";
        }
    }

    private static String randomHex(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        return hex(data);
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
