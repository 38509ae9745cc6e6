// Stands in for the image loader's Mapper (the registry's list of mappers).
package U4;

public interface j {
}
