// Stands in for Firebase's HeartBeatConsumer (renamed): a marker for SDKs that report heartbeats.
package heartbeat;

public interface HeartbeatConsumer {
}
