// Stands in for an obfuscated camera-library instance (CameraX): d is the executor its set-up
// runs on.
package C;

import java.util.concurrent.Executor;

public class y_2 {
    public Executor d;
}
