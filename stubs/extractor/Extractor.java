// Stands in for media3's Extractor (renamed); the same thing as f3.m_2.
package extractor;

public interface Extractor extends f3.m_2 {
}
