/*
 * Holds a fetched source with its optional MIME type and data source.
 */
package source

import data.DataSource
import data.Source

data class SourceFetchResult(
	val source: Source,
	val mimeType: String?,
	val dataSource: DataSource,
) : FetchResult
