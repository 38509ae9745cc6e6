// Stands in for datatransport's ForcedSender task (renamed) as far as the tree reads it: the transport to flush.
package app.telemetry;

import app.payload.Payload;
import app.transport.Holder;

public class TelemetryTask {
    public final Holder<Payload> transport;

    public TelemetryTask(Holder<Payload> transport) {
        this.transport = transport;
    }
}
