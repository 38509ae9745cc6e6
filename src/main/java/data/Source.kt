package data

import java.io.Closeable

/** The bytes of a fetched image; closing it releases them. */
interface Source : Closeable
