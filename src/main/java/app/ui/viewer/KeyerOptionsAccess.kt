package app.ui.viewer

import O4.i_2
import c5.KeyerContext

/** The value the request's extras give [key], else the key's default. */
operator fun <T> KeyerContext.get(key: i_2.b_2<T>): T = ParameterResolver.resolveDefault(extras, key)
