// Stands in for media3's ExtractorsFactory under its R8 name f3.q_2: createExtractors_3() makes new extractors.
package f3;

public interface q_2 {
    m_2[] createExtractors_3();
}
