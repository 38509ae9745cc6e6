// Stands in for an ad SDK's callback interface (renamed); it declares nothing the tree calls.
package callbacks;

public interface Callback {
}
