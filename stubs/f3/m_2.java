// Stands in for media3's Extractor under its R8 name f3.m_2.
package f3;

public interface m_2 {
}
