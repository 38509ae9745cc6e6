// Stands in for Firebase Remote Config's real-time server error (renamed): the HTTP status, the
// message and the error code.
package configerrors;

public class RealtimeConfigException extends ConfigException {
    public final int httpStatus;
    public final int code;

    public RealtimeConfigException(int httpStatus, String message, int code) {
        super(message);
        this.httpStatus = httpStatus;
        this.code = code;
    }
}
