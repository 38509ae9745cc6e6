// Stands in for CameraX's FutureChain (renamed): a chain of transformations of one future.
package app.dispatch3;

public class FutureChain {
}
