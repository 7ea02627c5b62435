// Stand-in for the app's backend server (not the real one): its SMS gateway.
package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the last code sent to each phone, so a test can read it as a user reads their phone.
 */
public class SmsGateway {
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();

    public void send(String phone, String code) {
        lastCodes.put(phone, code);
    }

    /** The last code sent to phone, or null if none was sent. */
    public String lastCode(String phone) {
        return lastCodes.get(phone);
    }
}
