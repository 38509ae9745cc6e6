// Stands in for CameraX's ImagePipeline (renamed): edge.errorConsumer takes the errors of failed requests.
package app.capture;

import androidx.core.util.Consumer;

public class ResultRouter {
    public final Edge edge = new Edge();

    public static class Edge {
        public Consumer<RequestError> errorConsumer = error -> {
        };
    }
}
