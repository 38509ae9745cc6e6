// Stands in for Firebase's DefaultHeartBeatController (renamed); no heartbeat is ever sent here.
package heartbeat;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.Executor;
import providers.Provider;
import useragent.UserAgentPublisher;

/**
 * Only keeps its five arguments and lacks the Firebase controller's methods that record heartbeats
 * and build their header.
 */
public class HeartbeatController {
    public final Context context;
    public final String persistenceKey;
    public final Set<HeartbeatConsumer> consumers;
    public final Provider<UserAgentPublisher> userAgent;
    public final Executor executor;

    public HeartbeatController(Context context, String persistenceKey, Set<HeartbeatConsumer> consumers,
            Provider<UserAgentPublisher> userAgent, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgent = userAgent;
        this.executor = executor;
    }
}
