// Stands in for a media3 container extractor (renamed); nothing is ever played here.
package container;

import extractor.Extractor;

public class ContainerExtractor implements Extractor {
}
