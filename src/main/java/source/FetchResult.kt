package source

/** What a fetcher hands back: the fetched data and where it came from. */
interface FetchResult
