// Stands in for media3's ExtractorsFactory (renamed): createExtractors() makes new extractors.
package extractor;

public interface ExtractorFactory {
    Extractor[] createExtractors();
}
