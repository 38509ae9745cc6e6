// Stands in for a premium-helper ads type under its R8 name za.j: the value type of the full-screen ad loader.
package za;

public class j {
}
